// Stand-in for Minecraft's ErodedBadlandsBiome, written from the mod's calls: the eroded badlands biome (its own class, as in the game).
package net.minecraft.world.biome;

public class ErodedBadlandsBiome extends Biome {
    public ErodedBadlandsBiome() {
        super(new Biome.Builder());
    }
}
