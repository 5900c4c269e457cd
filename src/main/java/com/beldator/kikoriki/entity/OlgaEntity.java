/*
 * Defines an animated creature built on SmesharikEntity. Its GeckoLib controller picks a move,
 * sit, flapping or idle clip from movement, field_70122_E and func_70906_o(). Its goal selectors
 * avoid three mod creatures, follow an owner, and aim at animals or monsters that match the two
 * type predicates. An untamed one given ItemInit.KIKORIKI_ITEM has a one-in-three chance to take
 * the player as owner and sit through the shared SitGoal; once func_70909_n() is true, four items
 * heal it and other clicks toggle sitting. Hits from non-player, non-arrow entities are reduced,
 * falls are slowed, and func_90011_a yields a BabyOlgaEntity that keeps the owner UUID.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.init.ModEntityTypes;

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
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.passive.horse.AbstractHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.DyeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class OlgaEntity extends SmesharikEntity implements IAnimatable {

    /**
     * getFactory returns this one instance on every call, so the animation state it holds stays
     * with this entity.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * oFlap and oFlapSpeed keep the previous tick's wingRotation and destPos, because func_70636_d
     * copies them before destPos changes.
     */
    public float wingRotation;
    /**
     * destPos rises by 1.2 per tick while field_70122_E is false and falls by 0.3 per tick while
     * it is true, clamped to 0..1. From 0 it reaches 1 after one airborne tick, and from 1 it
     * needs four grounded ticks to return to 0.
     */
    public float destPos;
    public float oFlapSpeed;
    public float oFlap;
    /**
     * Starts at 1 and is multiplied by 0.9 each tick. While airborne it is first raised back to 1,
     * so it ends every airborne tick at 0.9; on the ground it decays 0.9, 0.81, 0.729 and so on.
     */
    public float wingRotDelta = 1F;



    public OlgaEntity(EntityType<? extends OlgaEntity> type, World worldIn) {
        super(type, worldIn);
        ((GroundPathNavigator) this.func_70661_as()).func_179688_b(true);
        // This runs the override further down, so a new instance starts with a field_111267_a base
        // of 20 and a field_111264_e base of 4.
        this.func_70903_f(false);
    }


    public OlgaEntity(World worldIn) {
        this(ModEntityTypes.OLGA, worldIn);
    }

    /**
     * The order of the checks sets priority: moving on the ground beats sitting, sitting beats
     * being airborne, and idle is the fallback. A sitting creature that is walking on the ground
     * therefore still plays the move clip. Every branch returns CONTINUE.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving() && this.field_70122_E) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.olga.move", true));
            return PlayState.CONTINUE;
        }
        if (func_70906_o()) {
            // Only this clip is built with the loop flag false; the other three loop.
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.olga.sit", false));
            return PlayState.CONTINUE;
        }
        if (!this.field_70122_E) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.olga.flapping", true));
            return PlayState.CONTINUE;
        }

        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.olga.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A single controller named "controller" uses a transition length of 2 and asks the
        // predicate above for the clip.
        data.addAnimationController(new AnimationController(this, "controller", 2f, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    protected void func_184651_r() {
        // The SitGoal is kept in field_70911_d because the damage and interaction code toggle it
        // through that field. Lower numbers mean higher priority, so swimming outranks sitting and
        // sitting outranks avoiding, attacking and following.
        this.field_70911_d = new SitGoal(this);
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        // Each avoid goal flees once its creature type comes within 6 blocks, at speed 1.0 when
        // far and 1.1 when near.
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, IronNurseEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, DemonEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, GiantButterFlyEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.25D, true));
        this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 1.25D, 10.0F, 2.0F, false));
        this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, false));
        this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, true));
        this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(9, new LookRandomlyGoal(this));
        // Target goals go in this order: the owner's attacker, the owner's target, retaliation,
        // and then, at priority 4, animals or monsters filtered by the predicates below.
        // NonTamedTargetGoal acts only while the creature is untamed.
        this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new OwnerHurtTargetGoal(this));
        this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(4, new NonTamedTargetGoal<>(this, AnimalEntity.class, false, TARGET_ENTITIES));
        this.field_70715_bh.func_75776_a(4, new NonTamedTargetGoal<>(this, MonsterEntity.class, false, ATTACK_ENTITIES));
    }


    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Both branches set field_111267_a to 20, so func_70909_n() does not change the result
        // here.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        if (this.func_70909_n()) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        } else {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        }

        // This registers field_111264_e with base 2. func_70903_f, which the constructor calls,
        // overwrites it with 4, and func_70652_k reads its current value as outgoing damage.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
    }



    // Immune to fall damage
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    // Silent steps
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
    }


    @Override
    public void func_70636_d() {
        super.func_70636_d();
        this.oFlap = this.wingRotation;
        this.oFlapSpeed = this.destPos;
        // The ground flag sets the step: -1 * 0.3 on the ground, 4 * 0.3 in the air, and the clamp
        // on the next line keeps the result in 0..1.
        this.destPos = (float) (this.destPos + (double) (this.field_70122_E ? -1 : 4) * 0.3D);
        this.destPos = MathHelper.func_76131_a(this.destPos, 0.0F, 1.0F);
        if (!this.field_70122_E && this.wingRotDelta < 1.0F) {
            this.wingRotDelta = 1.0F;
        }

        this.wingRotDelta = (float) ((double) this.wingRotDelta * 0.9D);
        // Slow the descent while airborne
        Vec3d vec3d = this.func_213322_ci();
        // Only a negative field_72448_b is changed, with factors 1.0, 0.6 and 1.0, so rising
        // motion is left alone and a downward -0.5 becomes -0.3 each tick.
        if (!this.field_70122_E && vec3d.field_72448_b < 0.0D) {
            this.func_213317_d(vec3d.func_216372_d(1.0D, 0.6D, 1.0D));
        }
    }



    @Override
    public boolean func_70097_a(DamageSource source, float amount) {

        // An invulnerable hit returns false at once, so it neither changes the sit state nor
        // reaches super.
        if (this.func_180431_b(source)) {
            return false;
        } else {
            Entity entity = source.func_76346_g();
            // The sit goal is released on every other hit, before the amount is adjusted and even
            // if super later rejects the damage.
            if (this.field_70911_d != null) {
                this.field_70911_d.func_75270_a(false);
            }

            // Damage from non-player, non-arrow sources is reduced
            if (entity != null && !(entity instanceof PlayerEntity) && !(entity instanceof AbstractArrowEntity)) {
                // Example: 6 becomes 3.5 and 1 stays 1, but 0.5 becomes 0.75, so hits below 1 are
                // actually raised.
                amount = (amount + 1.0F) / 2.0F;
            }

            return super.func_70097_a(source, amount);
        }
    }



    @Override
    public boolean func_70652_k(Entity entityIn) {
        // The attribute value is cast to int, so a base of 4 deals 4 and a value of 4.7 would also
        // deal 4.
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (int) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
        if (flag) {
            // func_174815_a runs only after a hit that lands.
            this.func_174815_a(this, entityIn);
        }

        return flag;
    }



    @Override
    public void func_70903_f(boolean tamed) {
        // Both states give field_111267_a a base of 20, but only the tamed branch also calls
        // func_70606_j(20.0F). Either way field_111264_e ends at 4.
        super.func_70903_f(tamed);
        if (tamed) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
            this.func_70606_j(20.0F);
        } else {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        }

        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
    }

    /**
     * Matches exactly one EntityType by identity. The animal target goal uses it, so no other
     * animal is picked by that goal.
     */
    public static final Predicate<LivingEntity> TARGET_ENTITIES = (livingEntity) -> {
        EntityType<?> entitytype = livingEntity.func_200600_R();
        return entitytype == EntityType.field_220356_B;
    };

    /**
     * Matches any of seven EntityType constants. The monster target goal uses it, so monsters
     * outside this set are not chosen by that goal.
     */
    public static final Predicate<LivingEntity> ATTACK_ENTITIES = (livingEntity) -> {
        EntityType<?> entitytype = livingEntity.func_200600_R();
        return entitytype == EntityType.field_220350_aJ || entitytype == EntityType.field_200758_ax || entitytype == EntityType.field_200806_t || entitytype == EntityType.field_200755_au || entitytype == EntityType.field_220352_aU || entitytype == EntityType.field_200759_ay || entitytype == EntityType.field_200764_D;
    };

    @Override
    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        Item item = itemstack.func_77973_b();
        // A spawn egg always goes straight to super, whatever the side or tamed state.
        if (itemstack.func_77973_b() instanceof SpawnEggItem) {
            return super.func_184645_a(player, hand);
        } else if (this.field_70170_p.field_72995_K) {
            // When field_70170_p.field_72995_K is true, the method only returns a flag: true for a
            // player func_152114_e accepts or for anyone holding the taming item. Nothing is
            // consumed on this path.
            return this.func_152114_e(player) || item == ItemInit.KIKORIKI_ITEM.get();
        } else {
            if (this.func_70909_n()) {
                // These four items heal only while func_110143_aJ() is below func_110138_aP(). At
                // full value they fall through to the sit-toggle code below.
                if ((item == Items.field_151014_N || item == Items.field_151080_bb || item == Items.field_151081_bc || item == Items.field_185163_cU) && this.func_110143_aJ() < this.func_110138_aP()) {
                    if (!player.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                    }

                    // The heal amount is func_219967_s().func_221466_a() when func_219971_r() is
                    // true, otherwise a flat 2.0.
                    this.func_70691_i(item.func_219971_r() ? (float)item.func_219967_s().func_221466_a() : 2.0F);
                    return true;
                }

                // Non-dye items go to super first, and super's result is returned unchanged even
                // if sitting is toggled.
                if (!(item instanceof DyeItem)) {
                    boolean flag = super.func_184645_a(player, hand);
                    // The sit state is toggled when super does not handle the click or when
                    // func_70631_g_ is true. Only the owner toggles it.
                    if ((!flag || this.func_70631_g_()) && this.func_152114_e(player)) {
                        this.field_70911_d.func_75270_a(!this.func_70906_o());
                    }

                    return flag;
                }

                // Dye items reach this point. When the owner clicks and func_70877_b rejects the
                // stack, sitting is toggled and field_70703_bu, field_70699_by and the
                // func_70624_b target are reset. The method then still ends in super's result at
                // the bottom.
                if (this.func_152114_e(player) && !func_70877_b(itemstack)) {
                    this.field_70911_d.func_75270_a(!this.func_70906_o());
                    this.field_70703_bu = false;
                    this.field_70699_by.func_75499_g();
                    this.func_70624_b(null);
                }
            } else if (item == ItemInit.KIKORIKI_ITEM.get()) {
                if (!player.field_71075_bZ.field_75098_d) {
                    itemstack.func_190918_g(1);
                }

                // One in three chance to tame
                if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                    this.func_193101_c(player);
                    this.field_70699_by.func_75499_g();
                    this.func_70624_b(null);
                    this.field_70911_d.func_75270_a(true);
                    this.field_70170_p.func_72960_a(this, (byte) 7);
                } else {
                    this.field_70170_p.func_72960_a(this, (byte) 6);
                }

                return true;
            }

            return super.func_184645_a(player, hand);
        }
    }



    @Override
    public AgeableEntity func_90011_a(AgeableEntity ageable) {
        BabyOlgaEntity babyolgaentity = ModEntityTypes.BABY_OLGA.func_200721_a(this.field_70170_p);
        UUID uuid = this.func_184753_b();
        // The baby gets an owner and the tamed state only when func_184753_b() returns a UUID;
        // otherwise it is returned in the state its type creates.
        if (uuid != null) {
            babyolgaentity.func_184754_b(uuid);
            babyolgaentity.func_70903_f(true);
        }

        return babyolgaentity;
    }

    public boolean func_142018_a(LivingEntity target, LivingEntity owner) {
        // Creepers, ghasts and any SmesharikEntity are always refused. A wolf is allowed unless it
        // is tamed and its func_70902_q() is this owner. A player is refused when func_96122_a
        // says the owner cannot attack them. A horse is refused when func_110248_bS() is true, and
        // any other TameableEntity is refused while its func_70909_n() is true. Every remaining
        // case returns true.
        if (!(target instanceof CreeperEntity) && !(target instanceof GhastEntity) && !(target instanceof SmesharikEntity)) {
            if (target instanceof WolfEntity) {
                WolfEntity wolfentity = (WolfEntity) target;
                return !wolfentity.func_70909_n() || wolfentity.func_70902_q() != owner;
            } else if (target instanceof PlayerEntity && owner instanceof PlayerEntity && !((PlayerEntity) owner).func_96122_a((PlayerEntity) target)) {
                return false;
            } else if (target instanceof AbstractHorseEntity && ((AbstractHorseEntity) target).func_110248_bS()) {
                return false;
            } else {
                return !(target instanceof TameableEntity) || !((TameableEntity) target).func_70909_n();
            }
        } else {
            return false;
        }
    }
}
