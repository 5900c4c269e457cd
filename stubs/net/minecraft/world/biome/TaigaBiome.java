// Stand-in for Minecraft's TaigaBiome, written from the mod's calls: the taiga biome (its own class, as in the game).
package net.minecraft.world.biome;

public class TaigaBiome extends Biome {
    public TaigaBiome() {
        super(new Biome.Builder());
    }
}
