// Stand-in for Minecraft's LukewarmOceanBiome, written from the mod's calls: the lukewarm ocean biome (its own class, as in the game).
package net.minecraft.world.biome;

public class LukewarmOceanBiome extends Biome {
    public LukewarmOceanBiome() {
        super(new Biome.Builder());
    }
}
