// Stand-in for Minecraft's TallBirchHillsBiome, written from the mod's calls: the tall birch hills biome (its own class, as in the game).
package net.minecraft.world.biome;

public class TallBirchHillsBiome extends Biome {
    public TallBirchHillsBiome() {
        super(new Biome.Builder());
    }
}
