// Stand-in for Minecraft's BambooJungleBiome, written from the mod's calls: the bamboo jungle biome (its own class, as in the game).
package net.minecraft.world.biome;

public class BambooJungleBiome extends Biome {
    public BambooJungleBiome() {
        super(new Biome.Builder());
    }
}
