// Stand-in for Minecraft's JungleEdgeBiome, written from the mod's calls: the jungle edge biome (its own class, as in the game).
package net.minecraft.world.biome;

public class JungleEdgeBiome extends Biome {
    public JungleEdgeBiome() {
        super(new Biome.Builder());
    }
}
