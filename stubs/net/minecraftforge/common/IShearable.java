// Stand-in for Forge's IShearable, written from the mod's calls: an entity shears can be used on.
package net.minecraftforge.common;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public interface IShearable {
    boolean isShearable(ItemStack item, IWorldReader world, BlockPos pos);

    List<ItemStack> onSheared(ItemStack item, IWorld world, BlockPos pos, int fortune);
}
