// Stand-in for Minecraft's MountainEdgeBiome, written from the mod's calls: the mountain edge biome (its own class, as in the game).
package net.minecraft.world.biome;

public class MountainEdgeBiome extends Biome {
    public MountainEdgeBiome() {
        super(new Biome.Builder());
    }
}
