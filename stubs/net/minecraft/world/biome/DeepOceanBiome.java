// Stand-in for Minecraft's DeepOceanBiome, written from the mod's calls: the deep ocean biome (its own class, as in the game).
package net.minecraft.world.biome;

public class DeepOceanBiome extends Biome {
    public DeepOceanBiome() {
        super(new Biome.Builder());
    }
}
