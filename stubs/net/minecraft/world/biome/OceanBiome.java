// Stand-in for Minecraft's OceanBiome, written from the mod's calls: the ocean biome (its own class, as in the game).
package net.minecraft.world.biome;

public class OceanBiome extends Biome {
    public OceanBiome() {
        super(new Biome.Builder());
    }
}
