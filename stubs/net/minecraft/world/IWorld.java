// Stand-in for Minecraft's IWorld, written from the mod's calls: a world that can be changed and has a difficulty and entities.
package net.minecraft.world;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader {
    Difficulty func_175659_aa();

    boolean func_180501_a(BlockPos pos, BlockState newState, int flags);

    boolean func_217376_c(Entity entityIn);

    <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB aabb, Predicate<? super T> filter);
}
