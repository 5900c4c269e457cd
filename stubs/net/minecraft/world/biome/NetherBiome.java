// Stand-in for Minecraft's NetherBiome, written from the mod's calls: the nether biome (its own class, as in the game).
package net.minecraft.world.biome;

public class NetherBiome extends Biome {
    public NetherBiome() {
        super(new Biome.Builder());
    }
}
