// Stand-in for Minecraft's DesertHillsBiome, written from the mod's calls: the desert hills biome (its own class, as in the game).
package net.minecraft.world.biome;

public class DesertHillsBiome extends Biome {
    public DesertHillsBiome() {
        super(new Biome.Builder());
    }
}
