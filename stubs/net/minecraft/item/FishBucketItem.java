// Stand-in for Minecraft's FishBucketItem, written from the mod's calls: a bucket of water with a fish in it.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.fish.AbstractFishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FishBucketItem extends BucketItem {
    private final EntityType<?> fishType;

    public FishBucketItem(EntityType<?> fishType, Fluid fluid, Item.Properties properties) {
        super(fluid, properties);
        this.fishType = fishType;
    }

    /** On the server side the fish is spawned where the water was poured, marked as from a bucket. */
    @Override
    public void func_203792_a(World world, ItemStack stack, BlockPos pos) {
        if (!world.field_72995_K) {
            Entity entity = fishType.func_220331_a(world, stack, (PlayerEntity) null, pos, SpawnReason.BUCKET, true, false);
            if (entity instanceof AbstractFishEntity) {
                ((AbstractFishEntity) entity).func_203706_r(true);
            }
        }
    }
}
