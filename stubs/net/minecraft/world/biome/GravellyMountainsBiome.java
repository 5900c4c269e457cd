// Stand-in for Minecraft's GravellyMountainsBiome, written from the mod's calls: the gravelly mountains biome (its own class, as in the game).
package net.minecraft.world.biome;

public class GravellyMountainsBiome extends Biome {
    public GravellyMountainsBiome() {
        super(new Biome.Builder());
    }
}
