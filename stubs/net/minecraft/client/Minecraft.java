// Stand-in for the Minecraft client: its world, player, font and window.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public Level f_91073_;
    public Player f_91074_;
    public final Font f_91062_ = new Font();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public Window m_91268_() {
        return new Window();
    }

    // The player stands at the origin, looking along the given vector.
    public record Player(Vec3 m_20154_) {
        public BlockPos m_20183_() {
            return new BlockPos();
        }
    }

    // A 1280 x 720 window at GUI scale 3, its scaled size rounded up.
    public static class Window {
        public int m_85445_() {
            return (1280 + 2) / 3;
        }

        public int m_85446_() {
            return (720 + 2) / 3;
        }
    }
}
