// Stand-in for Minecraft's StairsBlock, written from the mod's calls: stairs, given the state they are modelled on through a supplier.
package net.minecraft.block;

import java.util.function.Supplier;

public class StairsBlock extends Block {
    public StairsBlock(Supplier<BlockState> modelState, Block.Properties properties) {
        super(properties);
    }
}
