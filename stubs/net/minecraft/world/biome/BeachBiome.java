// Stand-in for Minecraft's BeachBiome, written from the mod's calls: the beach biome (its own class, as in the game).
package net.minecraft.world.biome;

public class BeachBiome extends Biome {
    public BeachBiome() {
        super(new Biome.Builder());
    }
}
