// Stand-in for a Minecraft world: its day time and the one biome it has everywhere, null for one with no id.
package net.minecraft.world.level;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public record Level(long m_46468_, ResourceKey<Biome> biome) {

    public Holder m_204166_(BlockPos pos) {
        return new Holder(biome);
    }

    public record Holder(ResourceKey<Biome> biome) {
        public Optional<ResourceKey<Biome>> m_203543_() {
            return Optional.ofNullable(biome);
        }
    }
}
