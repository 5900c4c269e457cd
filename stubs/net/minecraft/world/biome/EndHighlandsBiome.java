// Stand-in for Minecraft's EndHighlandsBiome, written from the mod's calls: the end highlands biome (its own class, as in the game).
package net.minecraft.world.biome;

public class EndHighlandsBiome extends Biome {
    public EndHighlandsBiome() {
        super(new Biome.Builder());
    }
}
