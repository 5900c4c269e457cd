// Stand-in for Minecraft's BirchForestBiome, written from the mod's calls: the birch forest biome (its own class, as in the game).
package net.minecraft.world.biome;

public class BirchForestBiome extends Biome {
    public BirchForestBiome() {
        super(new Biome.Builder());
    }
}
