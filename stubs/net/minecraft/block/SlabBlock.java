// Stand-in for Minecraft's SlabBlock, written from the mod's calls: a slab, built from its properties.
package net.minecraft.block;

public class SlabBlock extends Block {
    public SlabBlock(Block.Properties properties) {
        super(properties);
    }
}
