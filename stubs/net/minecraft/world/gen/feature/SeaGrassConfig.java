// Stand-in for Minecraft's SeaGrassConfig, written from the mod's calls: how many seagrass plants and the chance of a tall one.
package net.minecraft.world.gen.feature;

public class SeaGrassConfig implements IFeatureConfig {
    public final int count;
    public final double tallProbability;

    public SeaGrassConfig(int count, double tallProbability) {
        this.count = count;
        this.tallProbability = tallProbability;
    }
}
