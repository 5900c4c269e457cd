/*
 * Defines a tameable, animated companion built on SmesharikEntity. GeckoLib calls predicate to
 * pick a walk, sit or idle clip, while the goal lists drive swimming, sitting, fleeing three
 * entity types, melee fighting, following an owner or FollowTigriciaGoal, and being tempted by the
 * three candy items. Anger lives in one bit of the shared byte under field_184755_bv: func_70624_b
 * sets it when a target appears and func_70909_n() is false, and func_70636_d clears it on the
 * server once no target remains. func_184645_a turns player clicks into healing, sit toggling or a
 * one-in-three taming try, using field_70911_d as created in func_184651_r.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.entity.ai.FollowTigriciaGoal;
import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.init.ModEntityTypes;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.SitGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.passive.horse.AbstractHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.DyeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class BabyWalleyEntity extends SmesharikEntity implements IAnimatable {
    /**
     * Shared by every instance and read only by the TemptGoal; func_184645_a compares the candy
     * items directly instead.
     */
    private static final Ingredient TEMPTATION_ITEMS = Ingredient.func_199804_a(ItemInit.CANDY1.get(), ItemInit.CANDY2.get(), ItemInit.CANDY3.get());
    /**
     * Per-instance GeckoLib animation state, handed out by getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);


    /**
     * The cast throws ClassCastException if func_70661_as() returns anything other than a
     * GroundPathNavigator; func_179688_b(true) and func_70903_f(false) then run for every new
     * instance.
     */
    public BabyWalleyEntity(EntityType<? extends BabyWalleyEntity> PufferFish, World worldIn) {
        super(PufferFish, worldIn);
        ((GroundPathNavigator) this.func_70661_as()).func_179688_b(true);
        this.func_70903_f(false);
    }

    /**
     * Convenience constructor that fixes the type to ModEntityTypes.BABY_WALLEY.
     */
    public BabyWalleyEntity(World world){
        this(ModEntityTypes.BABY_WALLEY,world);
    }

    /**
     * The checks are ordered so movement wins over sitting: a moving entity plays the looping walk
     * clip even while func_70906_o() is true. The sit clip is built with loop set to false, so it
     * plays through once, and idle loops otherwise. Every branch returns CONTINUE.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.baby_walley.walk",true));
            return PlayState.CONTINUE;
        }
        if (this.func_70906_o()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.baby_walley.sit", false));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.baby_walley.idle",true));
        return PlayState.CONTINUE;


    }
    @Override
    public void registerControllers(AnimationData data) {
        // The 2 is the transition length in ticks that GeckoLib blends over when predicate
        // switches clips.
        data.addAnimationController(new AnimationController<>(this, "controller", 2, this::predicate));

    }
    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * A goal with a lower number can displace a running goal with a higher one. So swimming at 1
     * and sitting at 2 outrank fleeing at 3, the three avoid goals share priority 3 and outrank
     * melee at 4, and following the owner at 5 comes after all of them.
     */
    @Override
    protected void func_184651_r() {
        // Assigned before registration because func_70097_a and func_184645_a toggle this same
        // instance later; func_184645_a does so without a null check.
        this.field_70911_d = new SitGoal(this);
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, IronNurseEntity.class, 6.0f, 1.0D, 1.0D));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, DemonEntity.class, 6.0f, 1.0D, 1.0D));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, GiantButterFlyEntity.class, 6.0f, 1.0D, 1.0D));
        this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.25D, true));
        this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
        this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, false));
        this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, true));
        this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 1));
        this.field_70714_bg.func_75776_a(9, new FollowTigriciaGoal(this, 1.0D, 3.0f, 7.0F));
        this.field_70714_bg.func_75776_a(10, new TemptGoal(this, 1.2D, false, TEMPTATION_ITEMS));
        this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(12, new LookRandomlyGoal(this));
        // The owner's attacker is picked first, then the owner's target, then whoever hurt this
        // entity, skipping attackers that are SmesharikEntity instances.
        this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new OwnerHurtTargetGoal(this));
        this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[] {SmesharikEntity.class}));

    }

    @Override
    protected void func_110147_ax() {
        // super runs first so the inherited attributes exist before their base values are
        // replaced. field_111264_e is added here with base 3.0, which func_70652_k truncates to 3
        // damage.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);

        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);

        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);

    }

    /**
     * Keeps the anger bit in step with the target. Clearing the target always clears anger, while
     * a new target sets anger only when func_70909_n() is false, so with func_70909_n() true the
     * existing bit is left as it was.
     */
    @Override
    public void func_70624_b(@Nullable LivingEntity entitylivingbaseIn) {
        super.func_70624_b(entitylivingbaseIn);
        if (entitylivingbaseIn == null) {
            this.setAngry(false);
        } else if (!this.func_70909_n()) {
            this.setAngry(true);
        }

    }

    /**
     * Plays SoundEvents.field_187765_eK at volume 0.15 and pitch 2 for every step, whatever
     * blockIn is.
     */
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(SoundEvents.field_187765_eK, 0.15F, 2);
    }

    /**
     * Writes the anger bit under the key Angry after the parent's fields.
     */
    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74757_a("Angry", this.isAngry());

    }

    /**
     * Acts only where field_72995_K is false, so anger is dropped on the server as soon as
     * func_70638_az() is null.
     */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (!this.field_70170_p.field_72995_K && this.func_70638_az() == null && this.isAngry()) {
            this.setAngry(false);
        }
    }


    /**
     * A source rejected by func_180431_b returns false and leaves sitting untouched. Any other hit
     * first stands the entity up, even if the parent then deals nothing. Damage from an entity
     * that is neither a player nor an arrow becomes (amount + 1) / 2, so 9 becomes 5 and 1 stays
     * 1; a null source entity keeps the full amount.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return false;
        } else {
            Entity entity = source.func_76346_g();
            if (this.field_70911_d != null) {
                this.field_70911_d.func_75270_a(false);
            }

            if (entity != null && !(entity instanceof PlayerEntity) && !(entity instanceof AbstractArrowEntity)) {
                amount = (amount + 1.0F) / 2.0F;
            }

            return super.func_70097_a(source, amount);
        }
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // The attribute value is cast to int first, so 3.0 deals 3 and a modified value such as
        // 3.8 also deals 3.
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (float)((int)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e()));
        // func_174815_a runs only when the target accepted the damage.
        if (flag) {
            this.func_174815_a(this, entityIn);
        }

        return flag;
    }

    /**
     * Spawn eggs go straight to the parent. On the client nothing changes, and the return value
     * only reflects whether func_152114_e(player) holds or KIKORIKI_ITEM is offered while not
     * angry. The remaining branches run on the server and split on func_70909_n().
     */
    @Override
    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        Item item = itemstack.func_77973_b();
        if (itemstack.func_77973_b() instanceof SpawnEggItem) {
            return super.func_184645_a(player, hand);
        } else if (this.field_70170_p.field_72995_K) {
            return this.func_152114_e(player) || item == ItemInit.KIKORIKI_ITEM.get() && !this.isAngry();
        } else if (this.func_70909_n()) {
            // Candy heals only while func_110143_aJ() is below func_110138_aP(); at full health
            // the click falls through to the non-dye branch. The heal equals the item's
            // func_219967_s() food value, and one item is used unless field_75098_d is set.
            if ((item == ItemInit.CANDY1.get() || item == ItemInit.CANDY2.get() || item == ItemInit.CANDY3.get()) && this.func_110143_aJ() < this.func_110138_aP()) {
                if (!player.field_71075_bZ.field_75098_d) {
                    itemstack.func_190918_g(1);
                }

                this.func_70691_i((float)(item.func_219967_s().func_221466_a()));
                return true;
            } else if (!(item instanceof DyeItem)) {
                // flag records whether the parent consumed the click and is returned unchanged
                // after any toggle.
                boolean flag = super.func_184645_a(player, hand);
                // Sitting is toggled when the base handling did not consume the click, or when the
                // entity is a child. Only the owner toggles it.
                if ((!flag || this.func_70631_g_()) && this.func_152114_e(player)) {
                    this.field_70911_d.func_75270_a(!this.func_70906_o());
                }

                return flag;
            } else if (this.func_152114_e(player) && !this.func_70877_b(itemstack)) {

                this.field_70911_d.func_75270_a(!this.func_70906_o());
                this.field_70703_bu = false;
                this.field_70699_by.func_75499_g();
                this.func_70624_b(null);

            }
        } else if (item == ItemInit.KIKORIKI_ITEM.get() && !this.isAngry()) {
            // Anger blocks the try entirely; otherwise one KIKORIKI_ITEM is used per try unless
            // field_75098_d is set.
            if (!player.field_71075_bZ.field_75098_d) {
                itemstack.func_190918_g(1);
            }

            // Succeeds when nextInt(3) gives 0, a one-in-three chance, and the Forge tame event is
            // not cancelled. Success binds the player through func_193101_c, stops the path,
            // clears the target and with it anger, sits, and broadcasts status 7. Failure
            // broadcasts 6, and both cases return true.
            if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                this.func_193101_c(player);
                this.field_70699_by.func_75499_g();
                this.func_70624_b(null);
                this.field_70911_d.func_75270_a(true);
                this.field_70170_p.func_72960_a(this, (byte)7);
            } else {
                this.field_70170_p.func_72960_a(this, (byte)6);
            }

            return true;
        }

        return super.func_184645_a(player, hand);
    }

    // Anger is stored as bit 2 of the shared tameable flags byte
    public boolean isAngry() {
        // With the byte at 7 (binary 111), 7 & 2 is 2, so the entity is angry; at 5 (binary 101)
        // the result is 0.
        return (this.field_70180_af.func_187225_a(field_184755_bv) & 2) != 0;
    }

    public void setAngry(boolean angry) {
        // The byte is read first so the other flag bits survive the write. -3 is binary
        // ...11111101, so clearing on 7 gives 5 and setting on 5 gives 7.
        byte b0 = this.field_70180_af.func_187225_a(field_184755_bv);
        if (angry) {
            this.field_70180_af.func_187227_b(field_184755_bv, (byte)(b0 | 2));
        } else {
            this.field_70180_af.func_187227_b(field_184755_bv, (byte)(b0 & -3));
        }

    }

    /**
     * Returns null for any partner passed in.
     */
    @Nullable
    @Override
    public AgeableEntity func_90011_a(AgeableEntity ageable) {
        return null;
    }

    /**
     * Creepers, ghasts and any SmesharikEntity are always refused. A BabyKrashEntity is allowed
     * unless its func_70909_n() is true and func_70902_q() is this owner. A player is refused when
     * the owner is a player whose func_96122_a rejects it, and a horse when func_110248_bS() is
     * true. Any other TameableEntity is allowed only if its func_70909_n() is false, and
     * everything else is allowed.
     */
    public boolean func_142018_a(LivingEntity target, LivingEntity owner) {
        if (!(target instanceof CreeperEntity) && !(target instanceof GhastEntity)) {
            if (target instanceof SmesharikEntity) {
                return false;
            } else if (target instanceof BabyKrashEntity) {
                BabyKrashEntity babykrashentity = (BabyKrashEntity)target;
                return !babykrashentity.func_70909_n() || babykrashentity.func_70902_q() != owner;
            } else if (target instanceof PlayerEntity && owner instanceof PlayerEntity && !((PlayerEntity)owner).func_96122_a((PlayerEntity)target)) {
                return false;
            } else if (target instanceof AbstractHorseEntity && ((AbstractHorseEntity)target).func_110248_bS()) {
                return false;
            } else {
                return !(target instanceof TameableEntity) || !((TameableEntity)target).func_70909_n();
            }
        } else {
            return false;
        }
    }


    /**
     * Returns false for every player.
     */
    public boolean func_184652_a(PlayerEntity player) {
        return false;
    }
}
