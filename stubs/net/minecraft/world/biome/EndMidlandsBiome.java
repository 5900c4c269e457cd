// Stand-in for Minecraft's EndMidlandsBiome, written from the mod's calls: the end midlands biome (its own class, as in the game).
package net.minecraft.world.biome;

public class EndMidlandsBiome extends Biome {
    public EndMidlandsBiome() {
        super(new Biome.Builder());
    }
}
