// Stand-in for Minecraft's WoodedHillsBiome, written from the mod's calls: the wooded hills biome (its own class, as in the game).
package net.minecraft.world.biome;

public class WoodedHillsBiome extends Biome {
    public WoodedHillsBiome() {
        super(new Biome.Builder());
    }
}
