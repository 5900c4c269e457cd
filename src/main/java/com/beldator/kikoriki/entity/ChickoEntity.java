/*
 * Defines a tameable Chicko mob that plays GeckoLib animations, fights, can be tamed with
 * KIKORIKI_ITEM, and is replaced by a BuffedChickoEntity when an adult is given milk or sheared.
 * The constructor calls func_70903_f(false), which sets the attribute base values, and
 * func_184651_r wires the goals, including avoidance of three entity types and targeting filtered
 * by the two predicates. Player clicks in func_184645_a branch on the held item and on
 * func_70909_n(). The SitGoal kept in field_70911_d is shared between click handling, which
 * toggles it, and func_70097_a, which clears it when damage gets past func_180431_b. The milk and
 * shear paths both remove this entity, build a BuffedChickoEntity, copy position, health, body
 * rotation and any custom name onto it, and add it to the world.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.entity.ai.FollowTigriciaGoal;
import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.init.ModEntityTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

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
import net.minecraft.entity.ai.goal.NonTamedTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.SitGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.passive.horse.AbstractHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.DyeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;
import net.minecraftforge.event.ForgeEventFactory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class ChickoEntity extends SmesharikEntity implements IShearable, IAnimatable {
    /**
     * Holds the GeckoLib animation state for this entity, and getFactory returns this same
     * instance on every call.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Matches only entities whose type is EntityType.field_220356_B, and serves as the filter for
     * the AnimalEntity target goal.
     */
    public static final Predicate<LivingEntity> TARGET_ENTITIES = (entity) -> {
        EntityType<?> entitytype = entity.func_200600_R();
        return entitytype == EntityType.field_220356_B;
    };
    /**
     * Matches six entity types, and serves as the filter for the MonsterEntity target goal, so
     * only monsters of these types become targets.
     */
    public static final Predicate<LivingEntity> ATTACK_ENTITIES = (entity) -> {
        EntityType<?> entitytype = entity.func_200600_R();
        return entitytype == EntityType.field_220350_aJ || entitytype == EntityType.field_200758_ax
                || entitytype == EntityType.field_200806_t || entitytype == EntityType.field_200755_au
                || entitytype == EntityType.field_200759_ay || entitytype == EntityType.field_200764_D;
    };

    public ChickoEntity(EntityType<? extends ChickoEntity> type, World world) {
        super(type, world);
        ((GroundPathNavigator)this.func_70661_as()).func_179688_b(true);
        // This runs the func_70903_f override below, so a new Chicko starts with field_111267_a
        // base 20 and field_111264_e base 4.
        this.func_70903_f(false);
    }

    public ChickoEntity(World worldIn) {
        this(ModEntityTypes.CHICKO, worldIn);
    }

    @Override
    public void func_70100_b_(PlayerEntity entityIn) {
        // Applies only to a ServerPlayerEntity while func_70909_n() is false: the player takes 2
        // damage from a source naming this entity, then func_70659_e(0) is called.
        if (entityIn instanceof ServerPlayerEntity && !this.func_70909_n()) {
            entityIn.func_70097_a(DamageSource.func_76358_a(this), 2);
            this.func_70659_e(0);
        }
    }

    /**
     * Checks run in a fixed order, so movement wins over sitting: a moving entity with
     * func_70906_o() true still plays the move loop. Sit plays once (loop false), while idle and
     * move loop.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {

        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chicko.move", true));
            return PlayState.CONTINUE;
        }
        if (this.func_70906_o()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chicko.sit", false));
            return PlayState.CONTINUE;
        }
        else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chicko.idle", true));
            return PlayState.CONTINUE;
        }

    }

    @Override
    public void registerControllers(AnimationData data) {
        // A single controller named controller, with a transition length of 2, drives every
        // animation through predicate.
        data.addAnimationController(new AnimationController(this, "controller",
                2, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    protected void func_184651_r() {
        // The SitGoal is stored before it is registered so that func_70097_a and func_184645_a can
        // change sitting through the same instance.
        this.field_70911_d = new SitGoal(this);
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        // The three avoid goals share priority 3, and each reacts within 6.0 blocks with speeds
        // 1.0 and 1.1.
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, IronNurseEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, DemonEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, GiantButterFlyEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.25D, true));
        this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 1.25D, 10.0F, 2.0F, false));
        this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, false));
        this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, true));
        this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(9, new FollowTigriciaGoal(this, 1.0D, 3.0F, 7.0F));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(11, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new OwnerHurtTargetGoal(this));
        this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
        // Both target goals share priority 4, and the predicates narrow AnimalEntity and
        // MonsterEntity candidates to the types listed in TARGET_ENTITIES and ATTACK_ENTITIES.
        this.field_70715_bh.func_75776_a(4, new NonTamedTargetGoal<>(this, AnimalEntity.class, false, TARGET_ENTITIES));
        this.field_70715_bh.func_75776_a(4, new NonTamedTargetGoal<>(this, MonsterEntity.class, false, ATTACK_ENTITIES));
    }

    @Override
    protected void func_110147_ax() {
        // Super runs first so the inherited attributes exist before their bases are set.
        // field_111264_e is obtained here through func_110140_aT().func_111150_b with base 2, and
        // func_70903_f later sets it to 4.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        // Both branches set 20, so func_70909_n() does not change the result here.
        if (this.func_70909_n()) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        } else {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        }

        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
    }

    /**
     * Empty override, so func_180429_a does nothing for any position or block.
     */
    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Rejected sources return false before any sit state is touched.
        if (this.func_180431_b(source)) {
            return false;
        } else {
            Entity entity = source.func_76346_g();
            // Any other damage clears sitting, provided func_184651_r has already created the
            // SitGoal.
            if (this.field_70911_d != null) {
                this.field_70911_d.func_75270_a(false);
            }
            // When the source has an entity that is neither a PlayerEntity nor an
            // AbstractArrowEntity, damage becomes (amount + 1) / 2; for example, 7 becomes 4 and 1
            // stays 1. Sources without an entity pass through unchanged.
            if (entity != null && !(entity instanceof PlayerEntity) && !(entity instanceof AbstractArrowEntity)) {
                amount = (amount + 1.0F) / 2.0F;
            }
            return super.func_70097_a(source, amount);
        }
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Damage is the field_111264_e value cast to int, so fractions are dropped (4.0 gives 4).
        // func_174815_a runs only when the target reports the hit landed.
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (int)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
        if (flag) {
            this.func_174815_a(this, entityIn);
        }
        return flag;
    }

    @Override
    public void func_70903_f(boolean tamed) {
        // Every call resets the attributes: field_111267_a base goes to 20 either way, only taming
        // also sets current health to 20, and field_111264_e base always ends at 4.
        super.func_70903_f(tamed);
        if (tamed) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
            this.func_70606_j(20.0F);
        } else {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        }

        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
    }

    @Override
    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        Item item = itemstack.func_77973_b();
        // Spawn eggs go straight to super, ahead of the client-side and tamed checks.
        if (itemstack.func_77973_b() instanceof SpawnEggItem) {
            return super.func_184645_a(player, hand);
        }
        // On the client nothing changes. The method returns true for the player accepted by
        // func_152114_e or for anyone holding KIKORIKI_ITEM.
        if (this.field_70170_p.field_72995_K) {
            return this.func_152114_e(player) || item == ItemInit.KIKORIKI_ITEM.get();
        }
        if (this.func_70909_n()) {
            // Healing needs one of three items and health below max. It heals by the item's food
            // value, or by 2 for an item that is no food.
            if ((item == Items.field_151009_A || item == Items.field_221692_bh || item == Items.field_221694_bi)
                    && this.func_110143_aJ() < this.func_110138_aP()) {
                if (!player.field_71075_bZ.field_75098_d) {
                    itemstack.func_190918_g(1);
                }
                this.func_70691_i(item.func_219971_r() ? (float)item.func_219967_s().func_221466_a() : 2.0F);
                return true;
            }
            // Non-dye items are handed to super first. A dye skips this block and reaches the
            // owner check below.
            if (!(item instanceof DyeItem)) {
                boolean flag = super.func_184645_a(player, hand);
                // Sitting toggles when super declines the click, or always while func_70631_g_()
                // is true. Only the owner toggles it.
                if ((!flag || this.func_70631_g_()) && this.func_152114_e(player)) {
                    this.field_70911_d.func_75270_a(!this.func_70906_o());
                }
                return flag;
            }
            // For a dye, the owner toggles sitting only when func_70877_b rejects the stack. The
            // entity also stops: field_70703_bu is cleared, navigation is stopped and the target
            // is set to null. Control then falls through to the milk check and finally super.
            if (this.func_152114_e(player) && !this.func_70877_b(itemstack)) {
                this.field_70911_d.func_75270_a(!this.func_70906_o());
                this.field_70703_bu = false;
                this.field_70699_by.func_75499_g();
                this.func_70624_b(null);
            }
        } else if (item == ItemInit.KIKORIKI_ITEM.get()) {
            // The item is used up on every attempt, whether or not taming succeeds, unless
            // field_75098_d is set.
            if (!player.field_71075_bZ.field_75098_d) {
                itemstack.func_190918_g(1);
            }
            // nextInt(3) == 0 gives a one-in-three chance, and taming goes ahead only when
            // onAnimalTame returns false. Success sets the owner, clears the path and target,
            // makes the entity sit and broadcasts byte 7, while failure broadcasts byte 6.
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
        // Milk turns an adult Chicko into a buffed one
        if (itemstack.func_77973_b() == Items.field_151117_aB && !this.func_70631_g_()) {
            // The particle is spawned on both sides, but the replacement happens only on the
            // server.
            this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, this.func_226277_ct_(), this.func_226283_e_(0.5D), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
            if (!this.field_70170_p.field_72995_K) {
                // This entity is removed before its replacement is created, which copies position,
                // rotation, health, body yaw and any custom name with its visibility flag. It also
                // calls func_110163_bv when func_104002_bU() is true and copies func_190530_aW.
                this.func_70106_y();
                BuffedChickoEntity buffedChickoEntity = ModEntityTypes.BUFFED_CHICKO.func_200721_a(this.field_70170_p);
                buffedChickoEntity.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70177_z, this.field_70125_A);
                buffedChickoEntity.func_70606_j(this.func_110143_aJ());
                buffedChickoEntity.field_70761_aq = this.field_70761_aq;
                if (this.func_145818_k_()) {
                    buffedChickoEntity.func_200203_b(this.func_200201_e());
                    buffedChickoEntity.func_174805_g(this.func_174833_aM());
                }

                if (this.func_104002_bU()) {
                    buffedChickoEntity.func_110163_bv();
                }
                buffedChickoEntity.func_184224_h(this.func_190530_aW());
                this.field_70170_p.func_217376_c(buffedChickoEntity);
                // One item is used up unless field_75098_d is set.
                if (!player.field_71075_bZ.field_75098_d) {
                    itemstack.func_190918_g(1);
                }
                this.func_184185_a(SoundEvents.field_187539_bB, 1.0F, 0.4F);
            }
            // Once milk is accepted, the method returns true on both client and server.
            return true;
        }
        return super.func_184645_a(player, hand);
    }

    @Override
    public boolean isShearable(ItemStack item, IWorldReader world, BlockPos pos) {
        // Shearing is allowed only while func_70631_g_() is false, the same condition the milk
        // path checks.
        return !this.func_70631_g_();
    }

    @Override
    public List<ItemStack> onSheared(ItemStack item, IWorld world, BlockPos pos, int fortune) {
        // The list returned is always empty, so shearing drops nothing and its only effect is the
        // swap to BuffedChickoEntity.
        List<ItemStack> ret = new ArrayList<>();

        this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, this.func_226277_ct_(), this.func_226283_e_(0.5D), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
        if (!this.field_70170_p.field_72995_K) {
            this.func_70106_y();
            BuffedChickoEntity buffedChickoEntity = ModEntityTypes.BUFFED_CHICKO.func_200721_a(this.field_70170_p);
            buffedChickoEntity.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70177_z, this.field_70125_A);
            buffedChickoEntity.func_70606_j(this.func_110143_aJ());
            buffedChickoEntity.field_70761_aq = this.field_70761_aq;
            if (this.func_145818_k_()) {
                buffedChickoEntity.func_200203_b(this.func_200201_e());
                buffedChickoEntity.func_174805_g(this.func_174833_aM());
            }
            // Unlike the milk path, this copy does not call func_110163_bv or func_184224_h, and
            // the sound plays at pitch 0.5 instead of 0.4.
            this.field_70170_p.func_217376_c(buffedChickoEntity);

            this.func_184185_a(SoundEvents.field_187539_bB, 1.0F, 0.5F);
        }
        return ret;
    }

    @Override
    public AgeableEntity func_90011_a(AgeableEntity ageable) {
        // The offspring is always a BabyChickoEntity whatever the partner. When this entity has an
        // owner UUID, the baby receives the same UUID and func_70903_f(true).
        BabyChickoEntity babyChickoEntity = ModEntityTypes.BABY_CHICKO.func_200721_a(this.field_70170_p);
        UUID uuid = this.func_184753_b();
        if (uuid != null) {
            babyChickoEntity.func_184754_b(uuid);
            babyChickoEntity.func_70903_f(true);
        }

        return babyChickoEntity;
    }

    @Override
    public boolean func_142018_a(LivingEntity target, LivingEntity owner) {
        // Returns false for a CreeperEntity, GhastEntity or any SmesharikEntity. It also returns
        // false for a player the owning player may not hurt according to func_96122_a, and for an
        // AbstractHorseEntity whose func_110248_bS() is true. Any other target is allowed unless
        // it is a TameableEntity with func_70909_n() true.
        if (!(target instanceof CreeperEntity) && !(target instanceof GhastEntity)) {
            if (target instanceof SmesharikEntity) {
                return false;
            } else if (target instanceof ChickoEntity) {
                ChickoEntity chickoEntity = (ChickoEntity)target;
                return !chickoEntity.func_70909_n() || chickoEntity.func_70902_q() != owner;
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

}
