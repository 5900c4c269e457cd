// Stand-in for Minecraft's DarkForestBiome, written from the mod's calls: the dark forest biome (its own class, as in the game).
package net.minecraft.world.biome;

public class DarkForestBiome extends Biome {
    public DarkForestBiome() {
        super(new Biome.Builder());
    }
}
