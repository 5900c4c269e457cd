// Stand-in for Minecraft's FrozenOceanBiome, written from the mod's calls: the frozen ocean biome (its own class, as in the game).
package net.minecraft.world.biome;

public class FrozenOceanBiome extends Biome {
    public FrozenOceanBiome() {
        super(new Biome.Builder());
    }
}
