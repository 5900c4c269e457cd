// Stand-in for Minecraft's LeavesBlock, written from the mod's calls: a leaf block, built from its properties.
package net.minecraft.block;

public class LeavesBlock extends Block {
    public LeavesBlock(Block.Properties properties) {
        super(properties);
    }
}
