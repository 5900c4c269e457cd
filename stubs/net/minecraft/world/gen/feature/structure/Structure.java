// Stand-in for Minecraft's Structure, written from the mod's calls: a feature a biome can hold as a structure.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;

public class Structure<C extends IFeatureConfig> extends Feature<C> {
}
