// Stand-in for Minecraft's AgeableEntity, written from the mod's calls: growing age, children, and a same-type spawn egg making a child.
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class AgeableEntity extends CreatureEntity {
    protected int field_70756_c;

    protected AgeableEntity(EntityType<? extends AgeableEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public abstract AgeableEntity func_90011_a(AgeableEntity ageable);

    /** A spawn egg of this entity's own type makes a child (age -24000) at this entity's place. */
    @Override
    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        if (itemstack.func_77973_b() instanceof SpawnEggItem && ((SpawnEggItem) itemstack.func_77973_b()).func_208076_b(null) == this.func_200600_R()) {
            if (!this.field_70170_p.field_72995_K) {
                AgeableEntity child = this.func_90011_a(this);
                if (child != null) {
                    child.func_70873_a(-24000);
                    child.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0F, 0.0F);
                    this.field_70170_p.func_217376_c(child);
                    if (!player.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                    }
                }
            }
            return true;
        }
        return false;
    }

    public int func_70874_b() {
        return this.field_70756_c;
    }

    public void func_70873_a(int age) {
        this.field_70756_c = age;
    }

    @Override
    public boolean func_70631_g_() {
        return this.field_70756_c < 0;
    }

    /** Age counts towards zero by one each living tick, as children grow up and parents cool down. */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        int age = this.func_70874_b();
        if (age < 0) {
            this.func_70873_a(age + 1);
        } else if (age > 0) {
            this.func_70873_a(age - 1);
        }
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("Age", this.func_70874_b());
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.func_70873_a(compound.func_74762_e("Age"));
    }
}
