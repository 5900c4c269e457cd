// Stand-in for Minecraft's StairsBlock, written from the mod's calls: stairs that read the state they are modelled on through a supplier.
package net.minecraft.block;

import java.util.function.Supplier;

public class StairsBlock extends Block {
    private final Supplier<BlockState> modelState;

    public StairsBlock(Supplier<BlockState> modelState, Block.Properties properties) {
        super(properties);
        this.modelState = modelState;
    }
}
