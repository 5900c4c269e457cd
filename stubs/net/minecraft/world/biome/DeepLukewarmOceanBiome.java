// Stand-in for Minecraft's DeepLukewarmOceanBiome, written from the mod's calls: the deep lukewarm ocean biome (its own class, as in the game).
package net.minecraft.world.biome;

public class DeepLukewarmOceanBiome extends Biome {
    public DeepLukewarmOceanBiome() {
        super(new Biome.Builder());
    }
}
