package com.beldator.kikoriki.block.tree;

import com.beldator.kikoriki.init.BlockInit;

import java.util.Random;

import net.minecraft.block.trees.Tree;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.TreeFeatureConfig;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;

/**
 * The tree a Jama sapling grows, and the config KikorikiMain adds to the biomes.
 */
public class JamaTree extends Tree {

    /**
     * Jama logs for the trunk and Jama leaves for the crown, shaped like an oak: 4 to 6 logs tall
     * and a crown 3 blocks deep. This class is first loaded while BlockInit builds the sapling, so
     * only the blocks declared before the sapling (leaves and log) are set here.
     */
    public static final TreeFeatureConfig JAMA_TREE_CONFIG = (new TreeFeatureConfig.Builder(new SimpleBlockStateProvider(BlockInit.JAMA_TREE_LOG.func_176223_P()), new SimpleBlockStateProvider(BlockInit.JAMA_TREE_LEAVES.func_176223_P()), new BlobFoliagePlacer(2, 0))).func_225569_d_(4).func_227354_b_(2).func_227360_i_(3).func_227352_a_().func_225568_b_();

    @Override
    protected ConfiguredFeature<TreeFeatureConfig, ?> func_225546_b_(Random randomIn, boolean hasFlowers) {
        return Feature.field_202301_A.func_225566_b_(JAMA_TREE_CONFIG);
    }
}
