// Stand-in for Minecraft's SaplingBlock, written from the mod's calls: a sapling that asks its tree to grow in its place.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.trees.Tree;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class SaplingBlock extends Block {
    private final Tree tree;

    protected SaplingBlock(Tree tree, Block.Properties properties) {
        super(properties);
        this.tree = tree;
    }

    /** Grows the sapling at pos: its tree places itself there, with no chunk generator. */
    public void func_226942_a_(IWorld world, BlockPos pos, BlockState state, Random rand) {
        tree.func_225545_a_(world, null, pos, state, rand);
    }
}
