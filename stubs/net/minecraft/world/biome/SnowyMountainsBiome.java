// Stand-in for Minecraft's SnowyMountainsBiome, written from the mod's calls: the snowy mountains biome (its own class, as in the game).
package net.minecraft.world.biome;

public class SnowyMountainsBiome extends Biome {
    public SnowyMountainsBiome() {
        super(new Biome.Builder());
    }
}
