// Stand-in for Minecraft's MineshaftConfig, written from the mod's calls: a mineshaft's chance per chunk (given with its kind).
package net.minecraft.world.gen.feature.structure;

import net.minecraft.world.gen.feature.IFeatureConfig;

public class MineshaftConfig implements IFeatureConfig {
    public final double probability;

    public MineshaftConfig(double probability, MineshaftStructure.Type type) {
        this.probability = probability;
    }
}
