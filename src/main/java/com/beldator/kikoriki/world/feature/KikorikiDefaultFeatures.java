/*
 * Holds a shared block-cluster feature config, built once when the class loads, that places a
 * block's default state through a simple provider and placer. OxieDaisyValleyBiome uses it for its
 * flower patch.
 */
package com.beldator.kikoriki.world.feature;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;

public class KikorikiDefaultFeatures {
    private static final BlockState OXEYE_DAISY = Blocks.field_196616_bl.func_176223_P();
    public static final BlockClusterFeatureConfig OXEYE_DAISY_CONFIG = (new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(OXEYE_DAISY), new SimpleBlockPlacer())).func_227315_a_(64).func_227317_b_().func_227322_d_();
}
