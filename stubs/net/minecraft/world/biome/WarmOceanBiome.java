// Stand-in for Minecraft's WarmOceanBiome, written from the mod's calls: the warm ocean biome (its own class, as in the game).
package net.minecraft.world.biome;

public class WarmOceanBiome extends Biome {
    public WarmOceanBiome() {
        super(new Biome.Builder());
    }
}
