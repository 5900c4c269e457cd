// Stand-in for Minecraft's WoodedBadlandsPlateauBiome, written from the mod's calls: the wooded badlands plateau biome (its own class, as in the game).
package net.minecraft.world.biome;

public class WoodedBadlandsPlateauBiome extends Biome {
    public WoodedBadlandsPlateauBiome() {
        super(new Biome.Builder());
    }
}
