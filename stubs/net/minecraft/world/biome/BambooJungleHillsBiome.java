// Stand-in for Minecraft's BambooJungleHillsBiome, written from the mod's calls: the bamboo jungle hills biome (its own class, as in the game).
package net.minecraft.world.biome;

public class BambooJungleHillsBiome extends Biome {
    public BambooJungleHillsBiome() {
        super(new Biome.Builder());
    }
}
