// Stand-in for Minecraft's GiantTreeTaigaBiome, written from the mod's calls: the giant tree taiga biome (its own class, as in the game).
package net.minecraft.world.biome;

public class GiantTreeTaigaBiome extends Biome {
    public GiantTreeTaigaBiome() {
        super(new Biome.Builder());
    }
}
