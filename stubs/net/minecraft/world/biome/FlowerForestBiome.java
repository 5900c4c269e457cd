// Stand-in for Minecraft's FlowerForestBiome, written from the mod's calls: the flower forest biome (its own class, as in the game).
package net.minecraft.world.biome;

public class FlowerForestBiome extends Biome {
    public FlowerForestBiome() {
        super(new Biome.Builder());
    }
}
