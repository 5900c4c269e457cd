// Stand-in for Minecraft's PlainsBiome, written from the mod's calls: the plains biome (its own class, as in the game).
package net.minecraft.world.biome;

public class PlainsBiome extends Biome {
    public PlainsBiome() {
        super(new Biome.Builder());
    }
}
