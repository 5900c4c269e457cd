// Stand-in for Minecraft's IBlockReader, written from the mod's calls: reads the block and fluid at a position.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.IFluidState;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader {
    BlockState func_180495_p(BlockPos pos);

    IFluidState func_204610_c(BlockPos pos);
}
