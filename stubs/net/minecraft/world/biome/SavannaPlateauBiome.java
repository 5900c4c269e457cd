// Stand-in for Minecraft's SavannaPlateauBiome, written from the mod's calls: the savanna plateau biome (its own class, as in the game).
package net.minecraft.world.biome;

public class SavannaPlateauBiome extends Biome {
    public SavannaPlateauBiome() {
        super(new Biome.Builder());
    }
}
