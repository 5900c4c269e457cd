// Stand-in for Minecraft's NoFeatureConfig, written from the mod's calls: the empty feature configuration.
package net.minecraft.world.gen.feature;

public class NoFeatureConfig implements IFeatureConfig {
}
