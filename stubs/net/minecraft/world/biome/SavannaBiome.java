// Stand-in for Minecraft's SavannaBiome, written from the mod's calls: the savanna biome (its own class, as in the game).
package net.minecraft.world.biome;

public class SavannaBiome extends Biome {
    public SavannaBiome() {
        super(new Biome.Builder());
    }
}
