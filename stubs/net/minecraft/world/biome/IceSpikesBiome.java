// Stand-in for Minecraft's IceSpikesBiome, written from the mod's calls: the ice spikes biome (its own class, as in the game).
package net.minecraft.world.biome;

public class IceSpikesBiome extends Biome {
    public IceSpikesBiome() {
        super(new Biome.Builder());
    }
}
