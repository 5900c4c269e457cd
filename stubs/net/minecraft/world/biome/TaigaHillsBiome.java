// Stand-in for Minecraft's TaigaHillsBiome, written from the mod's calls: the taiga hills biome (its own class, as in the game).
package net.minecraft.world.biome;

public class TaigaHillsBiome extends Biome {
    public TaigaHillsBiome() {
        super(new Biome.Builder());
    }
}
