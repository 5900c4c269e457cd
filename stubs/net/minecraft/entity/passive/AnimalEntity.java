// Stand-in for Minecraft's AnimalEntity, written from the mod's calls: love mode, the breeding item (wheat) and the animal spawn rule.
package net.minecraft.entity.passive;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public abstract class AnimalEntity extends AgeableEntity {
    private int inLove;

    protected AnimalEntity(EntityType<? extends AnimalEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public boolean func_70877_b(ItemStack stack) {
        return stack.func_77973_b() == Items.field_151015_O;
    }

    /** A breeding item (used up unless in creative mode) puts an adult in love, or ages a child up a tenth of its remaining time. */
    @Override
    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        int age = this.func_70874_b();
        boolean breeds = !this.field_70170_p.field_72995_K && age == 0 && this.inLove <= 0;
        if (this.func_70877_b(itemstack) && (breeds || age < 0)) {
            if (!player.field_71075_bZ.field_75098_d) {
                itemstack.func_190918_g(1);
            }
            if (breeds) {
                // Minecraft also records the feeding player as the love cause and saves it as
                // LoveCause; this stub keeps no player.
                this.inLove = 600;
                this.field_70170_p.func_72960_a(this, (byte) 18);
            } else {
                this.func_70873_a(age + (int) ((float) (-age / 20) * 0.1F) * 20);
            }
            return true;
        }
        return super.func_184645_a(player, hand);
    }

    public boolean func_70880_s() {
        return this.inLove > 0;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (this.func_70874_b() != 0) {
            this.inLove = 0;
        }
        if (this.inLove > 0) {
            // Minecraft also shows heart particles on every tenth tick of love; this stub only
            // counts down.
            --this.inLove;
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return false;
        }
        this.inLove = 0;
        return super.func_70097_a(source, amount);
    }

    @Override
    public float func_205022_a(BlockPos pos, IWorldReader worldIn) {
        return worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_196658_i ? 10.0F : worldIn.func_205052_D(pos) - 0.5F;
    }

    /** The game's animal spawn rule: grass below and a light level above 8. */
    public static boolean func_223316_b(EntityType<? extends AnimalEntity> animal, IWorld worldIn, SpawnReason reason, BlockPos pos, Random random) {
        return worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_196658_i && worldIn.func_226659_b_(pos, 0) > 8;
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("InLove", this.inLove);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.inLove = compound.func_74762_e("InLove");
    }
}
