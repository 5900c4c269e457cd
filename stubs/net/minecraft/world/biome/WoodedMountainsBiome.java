// Stand-in for Minecraft's WoodedMountainsBiome, written from the mod's calls: the wooded mountains biome (its own class, as in the game).
package net.minecraft.world.biome;

public class WoodedMountainsBiome extends Biome {
    public WoodedMountainsBiome() {
        super(new Biome.Builder());
    }
}
