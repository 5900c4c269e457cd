// Stand-in for Minecraft's StoneShoreBiome, written from the mod's calls: the stone shore biome (its own class, as in the game).
package net.minecraft.world.biome;

public class StoneShoreBiome extends Biome {
    public StoneShoreBiome() {
        super(new Biome.Builder());
    }
}
