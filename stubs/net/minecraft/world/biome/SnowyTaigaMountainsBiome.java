// Stand-in for Minecraft's SnowyTaigaMountainsBiome, written from the mod's calls: the snowy taiga mountains biome (its own class, as in the game).
package net.minecraft.world.biome;

public class SnowyTaigaMountainsBiome extends Biome {
    public SnowyTaigaMountainsBiome() {
        super(new Biome.Builder());
    }
}
