// Stand-in for Minecraft's SnowyTaigaBiome, written from the mod's calls: the snowy taiga biome (its own class, as in the game).
package net.minecraft.world.biome;

public class SnowyTaigaBiome extends Biome {
    public SnowyTaigaBiome() {
        super(new Biome.Builder());
    }
}
