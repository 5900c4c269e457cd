// Stand-in for Minecraft's FenceGateBlock, written from the mod's calls: a fence gate, built from its properties.
package net.minecraft.block;

public class FenceGateBlock extends Block {
    public FenceGateBlock(Block.Properties properties) {
        super(properties);
    }
}
