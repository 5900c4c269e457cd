// Stand-in for Minecraft's SunflowerPlainsBiome, written from the mod's calls: the sunflower plains biome (its own class, as in the game).
package net.minecraft.world.biome;

public class SunflowerPlainsBiome extends Biome {
    public SunflowerPlainsBiome() {
        super(new Biome.Builder());
    }
}
