// Stand-in for Minecraft's ModifiedJungleBiome, written from the mod's calls: the modified jungle biome (its own class, as in the game).
package net.minecraft.world.biome;

public class ModifiedJungleBiome extends Biome {
    public ModifiedJungleBiome() {
        super(new Biome.Builder());
    }
}
