// Stand-in for Minecraft's ModifiedWoodedBadlandsPlateauBiome, written from the mod's calls: the modified wooded badlands plateau biome (its own class, as in the game).
package net.minecraft.world.biome;

public class ModifiedWoodedBadlandsPlateauBiome extends Biome {
    public ModifiedWoodedBadlandsPlateauBiome() {
        super(new Biome.Builder());
    }
}
