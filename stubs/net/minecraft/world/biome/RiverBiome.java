// Stand-in for Minecraft's RiverBiome, written from the mod's calls: the river biome (its own class, as in the game).
package net.minecraft.world.biome;

public class RiverBiome extends Biome {
    public RiverBiome() {
        super(new Biome.Builder());
    }
}
