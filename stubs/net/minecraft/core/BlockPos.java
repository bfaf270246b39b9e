// Stand-in for Minecraft's BlockPos; the stand-in world is the same everywhere.
package net.minecraft.core;

public class BlockPos {
}
