// Stand-in for Minecraft's TaigaMountainsBiome, written from the mod's calls: the taiga mountains biome (its own class, as in the game).
package net.minecraft.world.biome;

public class TaigaMountainsBiome extends Biome {
    public TaigaMountainsBiome() {
        super(new Biome.Builder());
    }
}
