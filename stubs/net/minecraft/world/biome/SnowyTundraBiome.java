// Stand-in for Minecraft's SnowyTundraBiome, written from the mod's calls: the snowy tundra biome (its own class, as in the game).
package net.minecraft.world.biome;

public class SnowyTundraBiome extends Biome {
    public SnowyTundraBiome() {
        super(new Biome.Builder());
    }
}
