// Stand-in for Minecraft's ForestBiome, written from the mod's calls: the forest biome (its own class, as in the game).
package net.minecraft.world.biome;

public class ForestBiome extends Biome {
    public ForestBiome() {
        super(new Biome.Builder());
    }
}
