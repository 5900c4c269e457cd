// Stand-in for Minecraft's IFeatureConfig, written from the mod's calls: the configuration a feature is placed with.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
    /** NO_FEATURE_CONFIG */
    NoFeatureConfig field_202429_e = new NoFeatureConfig();
}
