// Stand-in for Minecraft's FenceBlock, written from the mod's calls: a fence, built from its properties.
package net.minecraft.block;

public class FenceBlock extends Block {
    public FenceBlock(Block.Properties properties) {
        super(properties);
    }
}
