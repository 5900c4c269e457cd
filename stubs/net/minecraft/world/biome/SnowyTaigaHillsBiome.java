// Stand-in for Minecraft's SnowyTaigaHillsBiome, written from the mod's calls: the snowy taiga hills biome (its own class, as in the game).
package net.minecraft.world.biome;

public class SnowyTaigaHillsBiome extends Biome {
    public SnowyTaigaHillsBiome() {
        super(new Biome.Builder());
    }
}
