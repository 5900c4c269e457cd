// Stand-in for Minecraft's ModifiedGravellyMountainsBiome, written from the mod's calls: the modified gravelly mountains biome (its own class, as in the game).
package net.minecraft.world.biome;

public class ModifiedGravellyMountainsBiome extends Biome {
    public ModifiedGravellyMountainsBiome() {
        super(new Biome.Builder());
    }
}
