// Stand-in for Minecraft's FrozenRiverBiome, written from the mod's calls: the frozen river biome (its own class, as in the game).
package net.minecraft.world.biome;

public class FrozenRiverBiome extends Biome {
    public FrozenRiverBiome() {
        super(new Biome.Builder());
    }
}
