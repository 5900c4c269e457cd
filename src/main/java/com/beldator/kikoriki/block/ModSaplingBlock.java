package com.beldator.kikoriki.block;

import net.minecraft.block.Block;
import net.minecraft.block.SaplingBlock;
import net.minecraft.block.trees.Tree;

/**
 * SaplingBlock's constructor is protected, so the mod's sapling goes through this subclass.
 */
public class ModSaplingBlock extends SaplingBlock {

    public ModSaplingBlock(Tree tree, Block.Properties properties) {
        super(tree, properties);
    }
}
