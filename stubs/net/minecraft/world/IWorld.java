// Stand-in for Minecraft's IWorld, written from the mod's calls: a world that can be changed and has a difficulty.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader {
    Difficulty func_175659_aa();

    boolean func_180501_a(BlockPos pos, BlockState newState, int flags);
}
