// Stand-in for Minecraft's Tree, written from the mod's calls: what a sapling grows into, placed from the tree's configured feature.
package net.minecraft.block.trees;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.TreeFeatureConfig;

public abstract class Tree {
    /** createTreeFeature: the configured tree feature to grow (hasFlowers: flowers are near the sapling). */
    protected abstract ConfiguredFeature<TreeFeatureConfig, ?> func_225546_b_(Random random, boolean hasFlowers);

    /**
     * grow: the sapling is cleared and the tree feature placed there; when the tree does not fit
     * the sapling is put back. True when the tree grew.
     */
    public boolean func_225545_a_(IWorld world, ChunkGenerator<?> generator, BlockPos pos, BlockState sapling, Random random) {
        ConfiguredFeature<TreeFeatureConfig, ?> feature = func_225546_b_(random, false);
        if (feature == null) {
            return false;
        }
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 4);
        if (feature.func_222734_a(world, generator, random, pos)) {
            return true;
        }
        world.func_180501_a(pos, sapling, 4);
        return false;
    }
}
