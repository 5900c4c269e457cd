// Stand-in for Minecraft's DeepFrozenOceanBiome, written from the mod's calls: the deep frozen ocean biome (its own class, as in the game).
package net.minecraft.world.biome;

public class DeepFrozenOceanBiome extends Biome {
    public DeepFrozenOceanBiome() {
        super(new Biome.Builder());
    }
}
