// Stand-in for Minecraft's BirchForestHillsBiome, written from the mod's calls: the birch forest hills biome (its own class, as in the game).
package net.minecraft.world.biome;

public class BirchForestHillsBiome extends Biome {
    public BirchForestHillsBiome() {
        super(new Biome.Builder());
    }
}
