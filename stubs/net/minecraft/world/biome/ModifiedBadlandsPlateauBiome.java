// Stand-in for Minecraft's ModifiedBadlandsPlateauBiome, written from the mod's calls: the modified badlands plateau biome (its own class, as in the game).
package net.minecraft.world.biome;

public class ModifiedBadlandsPlateauBiome extends Biome {
    public ModifiedBadlandsPlateauBiome() {
        super(new Biome.Builder());
    }
}
