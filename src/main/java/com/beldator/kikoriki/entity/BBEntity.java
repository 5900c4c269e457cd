/*
 * Defines a tameable melee creature animated through geckolib. An untamed one can be tamed with
 * KIKORIKI_ITEM on a one-in-three roll; once tamed, it heals from certain held items and its owner
 * can toggle sitting. func_184651_r wires movement, FollowOwnerGoal and target goals, using the
 * two type predicates for untamed targeting, while func_142018_a decides which targets are
 * allowed. Sitting, held through the SitGoal in field_70911_d, is read by the animation predicate,
 * cleared by func_70097_a and toggled in func_184645_a.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.init.ModEntityTypes;

import java.util.function.Predicate;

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
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.DyeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class BBEntity extends TameableEntity implements IAnimatable{
	
	
    private AnimationFactory factory = new AnimationFactory(this);


    public static final Predicate<LivingEntity> TARGET_ENTITIES = (livingEntity) -> {
        EntityType<?> entitytype = livingEntity.func_200600_R();
        return entitytype == EntityType.field_220356_B;
    };
    /**
     * Matches six fixed EntityTypes and is paired with MonsterEntity in the target goals, while
     * TARGET_ENTITIES matches a single type and is paired with AnimalEntity.
     */
    public static final Predicate<LivingEntity> ATTACK_ENTITIES = (livingEntity) -> {
        EntityType<?> entitytype = livingEntity.func_200600_R();
        return entitytype == EntityType.field_220350_aJ || entitytype == EntityType.field_200758_ax || entitytype == EntityType.field_200806_t || entitytype == EntityType.field_200755_au || entitytype == EntityType.field_200759_ay || entitytype == EntityType.field_200764_D;
    };
    
   public BBEntity(EntityType<? extends BBEntity> type, World worldIn) {
        super(type, worldIn);
        ((GroundPathNavigator)this.func_70661_as()).func_179688_b(true);
        // Runs the override of func_70903_f below, so every new instance starts untamed with
        // field_111267_a at 20.0 and field_111264_e at 4.0.
        this.func_70903_f(false);
    }
    
   public BBEntity(World worldIn) {
       this(ModEntityTypes.BB, worldIn);
}
    /**
     * The checks are ordered: movement wins even while sitting, then the non-looping sit clip,
     * then the looping idle clip; every branch returns CONTINUE, so the controller never stops.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.bb.move", true));
            return PlayState.CONTINUE;
        }

        if(this.func_70906_o()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.bb.sit", false));
            return PlayState.CONTINUE;
        }

        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.bb.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController<>(this, "controller", 2, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
    
    protected void func_184651_r() {
        // field_70911_d must be assigned before it is added here, because func_184645_a
        // dereferences it without a null check.
        this.field_70911_d = new SitGoal(this);
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, IronNurseEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(6, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
        this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
        this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
        this.field_70714_bg.func_75776_a(9, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(11, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new OwnerHurtTargetGoal(this));
        this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
        this.field_70715_bh.func_75776_a(5, new NonTamedTargetGoal(this, AnimalEntity.class, false, TARGET_ENTITIES));
        this.field_70715_bh.func_75776_a(5, new NonTamedTargetGoal(this, MonsterEntity.class, false, ATTACK_ENTITIES));
    }
    
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        if (this.func_70909_n()) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        } else {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        }

        // field_111264_e is registered here through func_110140_aT rather than fetched;
        // func_70652_k and func_70903_f read it later with func_110148_a.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);

    }
    
    /**
     * Sources that pass func_180431_b are rejected with no side effect. Any other hit calls
     * func_75270_a(false) on the SitGoal before super sees the damage, even if super then ignores
     * it; the null check covers hits that arrive before func_184651_r has run.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return false;
        } else {
            Entity entity = source.func_76346_g();
            if (this.field_70911_d != null) {
                this.field_70911_d.func_75270_a(false);
            }

            // Hits whose source entity is neither a player nor an arrow become (amount+1)/2: 9
            // becomes 5, 1 stays 1, and 0.5 rises to 0.75. Sourceless damage, players and arrows
            // pass through unchanged.
            if (entity != null && !(entity instanceof PlayerEntity) && !(entity instanceof AbstractArrowEntity)) {
                amount = (amount + 1.0F) / 2.0F;
            }

            return super.func_70097_a(source, amount);
        }
    }
    
    public boolean func_70652_k(Entity entityIn) {
        // The damage is the current field_111264_e value truncated to an int, so 4.0 deals 4 and
        // 2.5 would deal 2; func_174815_a runs only when the hit lands.
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (float)((int)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e()));
        if (flag) {
            this.func_174815_a(this, entityIn);
        }

        return flag;
    }
    
    /**
     * Taming also calls func_70606_j(20.0F). Either way, the field_111264_e base becomes 4.0 on
     * every call, including the call in the constructor.
     */
    public void func_70903_f(boolean tamed) {
        super.func_70903_f(tamed);
        if (tamed) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
            this.func_70606_j(20.0F);
        } else {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        }

        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);

    }
    
    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        Item item = itemstack.func_77973_b();
        // Spawn eggs go straight to super, before the field_72995_K check and before any taming or
        // healing logic.
        if (itemstack.func_77973_b() instanceof SpawnEggItem) {
            return super.func_184645_a(player, hand);
        } else if (this.field_70170_p.field_72995_K) {
            // With field_72995_K set, nothing is changed; the result only reports whether the
            // player passes func_152114_e or holds KIKORIKI_ITEM.
            return this.func_152114_e(player) || item == ItemInit.KIKORIKI_ITEM.get();
        } else {
            if (this.func_70909_n()) {
                // Healing needs an item with func_219971_r, or Items.field_151042_j, and health
                // below func_110138_aP; at full health the item falls through to the branches
                // below.
                if ((item.func_219971_r() || item == Items.field_151042_j) && this.func_110143_aJ() < this.func_110138_aP()) {
                    if (!player.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                    }

                    // Items with func_219971_r heal by func_221466_a of their func_219967_s, e.g.
                    // 4 if that returns 4; Items.field_151042_j heals a flat 2.0.
                    this.func_70691_i(item.func_219971_r() ? (float)item.func_219967_s().func_221466_a() : 2.0F);
                    return true;
                }

                if (!(item instanceof DyeItem)) {
                    // Any non-dye item goes to super. Sitting flips when super declines or when
                    // func_70631_g_ is true. Only the owner toggles it.
                    boolean flag = super.func_184645_a(player, hand);
                    if ((!flag || this.func_70631_g_()) && this.func_152114_e(player)) {
                        this.field_70911_d.func_75270_a(!this.func_70906_o());
                    }

                    return flag;
                }

                // Dyes reach here. If the owner's stack fails func_70877_b, the owner toggles
                // sitting and the entity drops jumping, path and target; control then falls
                // through to super at the end.
                if (this.func_152114_e(player) && !this.func_70877_b(itemstack)) {
                    this.field_70911_d.func_75270_a(!this.func_70906_o());
                    this.field_70703_bu = false;
                    this.field_70699_by.func_75499_g();
                    this.func_70624_b(null);
                }
            } else if (item == ItemInit.KIKORIKI_ITEM.get()) {
                if (!player.field_71075_bZ.field_75098_d) {
                    itemstack.func_190918_g(1);
                }

                // Succeeds on a one-in-three nextInt roll, and only if
                // ForgeEventFactory.onAnimalTame returns false. Success binds the player via
                // func_193101_c, clears path and target, sits down and sends status byte 7;
                // failure sends 6.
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
    }
    
    public AgeableEntity func_90011_a(AgeableEntity ageable) {
		return null;
    }
    
    /**
     * The rules apply in order. Creepers, ghasts and SmesharikEntity are never allowed. Another
     * BBEntity is allowed unless it is tamed by the same owner; this check must precede the
     * TameableEntity one, since BBEntity is tameable.
     */
    public boolean func_142018_a(LivingEntity target, LivingEntity owner) {
        if (!(target instanceof CreeperEntity) && !(target instanceof GhastEntity) && !(target instanceof SmesharikEntity)) {
            if (target instanceof BBEntity) {
                BBEntity bbentity = (BBEntity)target;
                return !bbentity.func_70909_n() || bbentity.func_70902_q() != owner;
            } else if (target instanceof PlayerEntity && owner instanceof PlayerEntity && !((PlayerEntity)owner).func_96122_a((PlayerEntity)target)) {
                return false;
            } else if (target instanceof AbstractHorseEntity && ((AbstractHorseEntity)target).func_110248_bS()) {
                return false;
            } else {
                // Everything else is allowed unless it is a tamed TameableEntity.
                return !(target instanceof TameableEntity) || !((TameableEntity)target).func_70909_n();
            }
        } else {
            return false;
        }
    }
}
