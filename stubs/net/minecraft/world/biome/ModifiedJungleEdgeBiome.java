// Stand-in for Minecraft's ModifiedJungleEdgeBiome, written from the mod's calls: the modified jungle edge biome (its own class, as in the game).
package net.minecraft.world.biome;

public class ModifiedJungleEdgeBiome extends Biome {
    public ModifiedJungleEdgeBiome() {
        super(new Biome.Builder());
    }
}
