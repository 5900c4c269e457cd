// Stand-in for Minecraft's DesertLakesBiome, written from the mod's calls: the desert lakes biome (its own class, as in the game).
package net.minecraft.world.biome;

public class DesertLakesBiome extends Biome {
    public DesertLakesBiome() {
        super(new Biome.Builder());
    }
}
