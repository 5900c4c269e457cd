// Stand-in for Minecraft's ShatteredSavannaBiome, written from the mod's calls: the shattered savanna biome (its own class, as in the game).
package net.minecraft.world.biome;

public class ShatteredSavannaBiome extends Biome {
    public ShatteredSavannaBiome() {
        super(new Biome.Builder());
    }
}
