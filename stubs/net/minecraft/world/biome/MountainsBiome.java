// Stand-in for Minecraft's MountainsBiome, written from the mod's calls: the mountains biome (its own class, as in the game).
package net.minecraft.world.biome;

public class MountainsBiome extends Biome {
    public MountainsBiome() {
        super(new Biome.Builder());
    }
}
