// Stand-in for Minecraft's SnowyBeachBiome, written from the mod's calls: the snowy beach biome (its own class, as in the game).
package net.minecraft.world.biome;

public class SnowyBeachBiome extends Biome {
    public SnowyBeachBiome() {
        super(new Biome.Builder());
    }
}
