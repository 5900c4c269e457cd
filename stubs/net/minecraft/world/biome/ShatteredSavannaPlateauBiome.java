// Stand-in for Minecraft's ShatteredSavannaPlateauBiome, written from the mod's calls: the shattered savanna plateau biome (its own class, as in the game).
package net.minecraft.world.biome;

public class ShatteredSavannaPlateauBiome extends Biome {
    public ShatteredSavannaPlateauBiome() {
        super(new Biome.Builder());
    }
}
