// Stand-in for Minecraft's DesertBiome, written from the mod's calls: the desert biome (its own class, as in the game).
package net.minecraft.world.biome;

public class DesertBiome extends Biome {
    public DesertBiome() {
        super(new Biome.Builder());
    }
}
