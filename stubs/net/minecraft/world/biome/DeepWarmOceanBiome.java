// Stand-in for Minecraft's DeepWarmOceanBiome, written from the mod's calls: the deep warm ocean biome (its own class, as in the game).
package net.minecraft.world.biome;

public class DeepWarmOceanBiome extends Biome {
    public DeepWarmOceanBiome() {
        super(new Biome.Builder());
    }
}
