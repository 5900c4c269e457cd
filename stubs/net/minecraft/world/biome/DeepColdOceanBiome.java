// Stand-in for Minecraft's DeepColdOceanBiome, written from the mod's calls: the deep cold ocean biome (its own class, as in the game).
package net.minecraft.world.biome;

public class DeepColdOceanBiome extends Biome {
    public DeepColdOceanBiome() {
        super(new Biome.Builder());
    }
}
