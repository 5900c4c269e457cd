// Stand-in for Minecraft's ColdOceanBiome, written from the mod's calls: the cold ocean biome (its own class, as in the game).
package net.minecraft.world.biome;

public class ColdOceanBiome extends Biome {
    public ColdOceanBiome() {
        super(new Biome.Builder());
    }
}
