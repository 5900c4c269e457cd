// Stand-in for Minecraft's BucketItem, written from the mod's calls: a bucket holding a fluid, emptied into the world.
package net.minecraft.item;

import java.util.function.Supplier;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BucketItem extends Item {
    private final Supplier<? extends Fluid> fluid;

    public BucketItem(Fluid fluid, Item.Properties properties) {
        this(() -> fluid, properties);
    }

    public BucketItem(Supplier<? extends Fluid> fluid, Item.Properties properties) {
        super(properties);
        this.fluid = fluid;
    }

    public Fluid getFluid() {
        return fluid.get();
    }

    /**
     * Empties this bucket at pos, as a player's use of it does: the fluid's block is set there,
     * onLiquidPlaced runs, and the stack the player is left holding is returned.
     */
    public ItemStack emptyAt(World world, BlockPos pos, ItemStack stack, PlayerEntity player) {
        if (getFluid() == Fluids.field_204541_a) {
            return stack;
        }
        if (getFluid() == Fluids.field_204546_a) {
            world.func_175656_a(pos, Blocks.field_150355_j.func_176223_P());
        }
        func_203792_a(world, stack, pos);
        return func_203790_a(stack, player);
    }

    public void func_203792_a(World world, ItemStack stack, BlockPos pos) {
    }

    /** A player outside creative mode is left with an empty bucket. */
    protected ItemStack func_203790_a(ItemStack stack, PlayerEntity player) {
        return !player.field_71075_bZ.field_75098_d ? new ItemStack(Items.field_151133_ar) : stack;
    }
}
