// Stand-in for Minecraft's TheVoidBiome, written from the mod's calls: the the void biome (its own class, as in the game).
package net.minecraft.world.biome;

public class TheVoidBiome extends Biome {
    public TheVoidBiome() {
        super(new Biome.Builder());
    }
}
