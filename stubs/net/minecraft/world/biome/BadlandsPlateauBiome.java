// Stand-in for Minecraft's BadlandsPlateauBiome, written from the mod's calls: the badlands plateau biome (its own class, as in the game).
package net.minecraft.world.biome;

public class BadlandsPlateauBiome extends Biome {
    public BadlandsPlateauBiome() {
        super(new Biome.Builder());
    }
}
