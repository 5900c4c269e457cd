// Stand-in for Minecraft's TallBirchForestBiome, written from the mod's calls: the tall birch forest biome (its own class, as in the game).
package net.minecraft.world.biome;

public class TallBirchForestBiome extends Biome {
    public TallBirchForestBiome() {
        super(new Biome.Builder());
    }
}
