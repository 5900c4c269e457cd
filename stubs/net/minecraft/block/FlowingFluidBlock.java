// Stand-in for Minecraft's FlowingFluidBlock, written from the mod's calls: a block filled with a fluid.
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.IFluidState;

public class FlowingFluidBlock extends Block {
    private final Supplier<? extends Fluid> fluid;

    public FlowingFluidBlock(Supplier<? extends Fluid> fluid, Block.Properties properties) {
        super(properties);
        this.fluid = fluid;
    }

    @Override
    public IFluidState func_204507_t(BlockState state) {
        return fluid.get().func_207188_f();
    }
}
