// Stand-in for Minecraft's JungleBiome, written from the mod's calls: the jungle biome (its own class, as in the game).
package net.minecraft.world.biome;

public class JungleBiome extends Biome {
    public JungleBiome() {
        super(new Biome.Builder());
    }
}
