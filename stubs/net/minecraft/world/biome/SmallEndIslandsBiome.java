// Stand-in for Minecraft's SmallEndIslandsBiome, written from the mod's calls: the small end islands biome (its own class, as in the game).
package net.minecraft.world.biome;

public class SmallEndIslandsBiome extends Biome {
    public SmallEndIslandsBiome() {
        super(new Biome.Builder());
    }
}
