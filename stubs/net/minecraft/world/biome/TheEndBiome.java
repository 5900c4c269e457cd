// Stand-in for Minecraft's TheEndBiome, written from the mod's calls: the the end biome (its own class, as in the game).
package net.minecraft.world.biome;

public class TheEndBiome extends Biome {
    public TheEndBiome() {
        super(new Biome.Builder());
    }
}
