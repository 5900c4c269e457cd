// Stand-in for Minecraft's DarkForestHillsBiome, written from the mod's calls: the dark forest hills biome (its own class, as in the game).
package net.minecraft.world.biome;

public class DarkForestHillsBiome extends Biome {
    public DarkForestHillsBiome() {
        super(new Biome.Builder());
    }
}
