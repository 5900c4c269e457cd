// Stand-in for Minecraft's BadlandsBiome, written from the mod's calls: the badlands biome (its own class, as in the game).
package net.minecraft.world.biome;

public class BadlandsBiome extends Biome {
    public BadlandsBiome() {
        super(new Biome.Builder());
    }
}
