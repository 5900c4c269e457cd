// Stand-in for Minecraft's AbstractFishEntity, written from the mod's calls: the from-bucket flag, the water spawn rule and scooping into a bucket.
package net.minecraft.entity.passive.fish;

import java.util.Random;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public abstract class AbstractFishEntity extends CreatureEntity {
    private boolean fromBucket;

    public AbstractFishEntity(EntityType<? extends AbstractFishEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /** A fish may spawn where the block at the position and the block above it are water. */
    public static boolean func_223363_b(EntityType<? extends AbstractFishEntity> type, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        return worldIn.func_180495_p(pos).func_177230_c() == Blocks.field_150355_j && worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150355_j;
    }

    public boolean isFromBucket() {
        return this.fromBucket;
    }

    public void func_203706_r(boolean fromBucketIn) {
        this.fromBucket = fromBucketIn;
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74757_a("FromBucket", this.fromBucket);
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.fromBucket = compound.func_74767_n("FromBucket");
    }

    /** A water bucket scoops the fish up: the held bucket shrinks, the fish's own bucket goes to the hand or inventory (or is dropped) and the fish is removed. */
    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        ItemStack held = player.func_184586_b(hand);
        if (held.func_77973_b() == Items.field_151131_as && this.func_70089_S()) {
            this.func_184185_a(SoundEvents.field_203814_aa, 1.0F, 1.0F);
            held.func_190918_g(1);
            ItemStack bucket = this.func_203707_dx();
            this.func_204211_f(bucket);
            if (!this.field_70170_p.field_72995_K) {
                CriteriaTriggers.field_204813_j.func_204817_a((ServerPlayerEntity) player, bucket);
            }
            if (held.func_190926_b()) {
                player.func_184611_a(hand, bucket);
            } else if (!player.field_71071_by.func_70441_a(bucket)) {
                player.func_71019_a(bucket, false);
            }
            this.func_70106_y();
            return true;
        }
        return super.func_184645_a(player, hand);
    }

    /** The bucket carries the fish's custom name. */
    protected void func_204211_f(ItemStack bucket) {
        if (this.func_145818_k_()) {
            bucket.func_200302_a(this.func_200201_e());
        }
    }

    /** Out of water on the ground the fish flops: it hops up and plays its flop sound. */
    @Override
    public void func_70636_d() {
        if (!this.func_70090_H() && this.field_70122_E) {
            this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, 0.4D, 0.0D));
            this.field_70122_E = false;
            this.func_184185_a(this.func_203701_dz(), this.func_70599_aP(), this.func_70647_i());
        }
        super.func_70636_d();
    }

    protected abstract ItemStack func_203707_dx();

    protected abstract SoundEvent func_203701_dz();
}
