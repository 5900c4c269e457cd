/*
 * Bucket item that carries a fixed entity type: func_203792_a spawns that entity through
 * placeEntity, and func_203790_a chooses which stack goes back to the player.
 */
package com.beldator.kikoriki.items;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.fish.AbstractFishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.BucketItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class KikorikiBucketItem extends BucketItem {

    private final EntityType<?> entityType;

    private final Supplier<Fluid> fluid;

    public KikorikiBucketItem(EntityType<?> entityType, Supplier<Fluid> fluid, Item.Properties builder) {
        super(fluid, builder);
        this.fluid = fluid;
        this.entityType = entityType;
    }

    public void func_203792_a(World worldIn, ItemStack stack, BlockPos pos) {
        // Spawning is skipped whenever the world's field_72995_K flag is set.
        if (!worldIn.field_72995_K) {
            this.placeEntity(worldIn, stack, pos);
        }
    }

    private void placeEntity(World worldIn, ItemStack stack, BlockPos pos) {
        // Passes the stack and position with SpawnReason.BUCKET and no player. A null or non-fish
        // result skips the follow-up call, since instanceof rejects null.
        Entity entity = this.entityType.func_220331_a(worldIn, stack, null, pos, SpawnReason.BUCKET, true, false);
        if (entity instanceof AbstractFishEntity) {
            ((AbstractFishEntity)entity).func_203706_r(true);
        }

    }

    protected ItemStack func_203790_a(ItemStack stack, PlayerEntity player) {
        // Returns a new Items.field_151133_ar stack unless the player's field_75098_d flag is
        // true; in that case the input stack comes back unchanged.
        return !player.field_71075_bZ.field_75098_d ? new ItemStack(Items.field_151133_ar) : stack;
    }
}
