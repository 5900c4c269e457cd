// Stand-in for Minecraft's JungleHillsBiome, written from the mod's calls: the jungle hills biome (its own class, as in the game).
package net.minecraft.world.biome;

public class JungleHillsBiome extends Biome {
    public JungleHillsBiome() {
        super(new Biome.Builder());
    }
}
