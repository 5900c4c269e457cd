// Stand-in for Minecraft's IWorldReader, written from the mod's calls: blocks, light, liquids and collisions of a world.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public interface IWorldReader extends IBlockReader {
    /** The light level at the position less the given amount, not below zero. */
    int func_226659_b_(BlockPos pos, int amount);

    float func_205052_D(BlockPos pos);

    int func_181545_F();

    boolean func_72953_d(AxisAlignedBB bb);

    boolean func_226668_i_(Entity entityIn);

    boolean func_226665_a__(Entity entityIn, AxisAlignedBB aabb);
}
