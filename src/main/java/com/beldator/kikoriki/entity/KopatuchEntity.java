/*
 * Defines a tameable animated creature whose AI, stats and player interactions change with its
 * tamed state. GeckoLib drives the animation through one controller that calls predicate to pick a
 * move, sit or idle clip. func_184651_r wires the movement and target goals, including the SitGoal
 * kept in field_70911_d, which the damage and interaction handlers toggle. func_70903_f switches
 * the base values of field_111267_a and field_111264_e between tamed and untamed figures; the
 * constructor and func_90011_a call it. func_184645_a handles healing, sit toggling and a
 * one-in-three taming chance with KIKORIKI_ITEM.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.entity.ai.FollowTigriciaGoal;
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.NonTamedTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.SitGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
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
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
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

public class KopatuchEntity extends SmesharikEntity implements IAnimatable{

	/**
	 * Holds this instance's animation state and is handed out by getFactory.
	 */
	private AnimationFactory factory = new AnimationFactory(this);
	/**
	 * Matches only Items.field_226635_pU_. TemptGoal uses it, and func_184645_a heals with that
	 * same item.
	 */
	private static final Ingredient TEMPTATION_ITEMS = Ingredient.func_199804_a(new IItemProvider[] {
            Items.field_226635_pU_
    });
	/**
	 * Matches exactly one entity type by identity on func_200600_R. It is used only by the
	 * NonTamedTargetGoal over AnimalEntity.
	 */
	public static final Predicate<LivingEntity> TARGET_ENTITIES = (living) -> {
	      EntityType<?> entitytype = living.func_200600_R();
	      return entitytype == EntityType.field_220356_B;
    };
    /**
     * Matches seven entity types by identity. It is paired with the NonTamedTargetGoal over
     * MonsterEntity.
     */
    public static final Predicate<LivingEntity> ATTACK_ENTITIES = (living) -> {
	      EntityType<?> entitytype = living.func_200600_R();
	      return entitytype == EntityType.field_220350_aJ || entitytype == EntityType.field_200758_ax || entitytype == EntityType.field_200806_t || entitytype == EntityType.field_200755_au || entitytype == EntityType.field_220352_aU || entitytype == EntityType.field_200759_ay || entitytype == EntityType.field_200764_D;
    };
	
    /**
     * func_70903_f(false) runs after super, so a new instance starts with the untamed bases:
     * field_111267_a at 50 and field_111264_e at 4.
     */
    public KopatuchEntity(EntityType<? extends KopatuchEntity> type, World worldIn) {
       super(type, worldIn);
       ((GroundPathNavigator)this.func_70661_as()).func_179688_b(true);
       this.func_70903_f(false);
    }
    
    public KopatuchEntity(World worldIn) {
    	this(ModEntityTypes.KOPATUCH, worldIn);
    }
    
    /**
     * Movement is checked first, so a moving entity plays the looping move clip even while
     * func_70906_o is true. Sit plays once with loop false, and idle loops. Every branch returns
     * CONTINUE, so the controller never stops.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
    	if(event.isMoving())
    	{
    		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.kopatuch.move", true));
    		return PlayState.CONTINUE;
    	}
    	if(this.func_70906_o())
    	{
    		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.kopatuch.sit", false));
    		return PlayState.CONTINUE;
    	}
    	event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.kopatuch.idle", true));
    	return PlayState.CONTINUE;
    }
    
	public void registerControllers(AnimationData data) {
		// Registers one controller named controller with a transition length of 2, routed to
		// predicate.
		data.addAnimationController(new AnimationController(this, "controller", 2, this::predicate));
	}
	
	public AnimationFactory getFactory() {
		return this.factory;
	}

    /**
     * Goals on field_70714_bg run by priority, lower numbers first. Each of the three
     * AvoidEntityGoal entries flees its class within 6 blocks at speeds 1.0 and 1.1. field_70911_d
     * must be assigned here: func_70097_a null-checks it, but func_184645_a assumes it is set.
     */
    protected void func_184651_r() {
       this.field_70911_d = new SitGoal(this);
       this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
       this.field_70714_bg.func_75776_a(2, this.field_70911_d);
       this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, IronNurseEntity.class, 6.0F, 1.0D, 1.1D));
       this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, DemonEntity.class, 6.0F, 1.0D, 1.1D));
       this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, GiantButterFlyEntity.class, 6.0F, 1.0D, 1.1D));
       this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.25D, true));
       this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 1.25D, 10.0F, 2.0F, false));
       this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, false));
       this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, true));
       this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
       this.field_70714_bg.func_75776_a(9, new FollowTigriciaGoal(this, 1.0D, 3.0F, 7.0F));
       this.field_70714_bg.func_75776_a(10, new TemptGoal(this, 1.2D, false, TEMPTATION_ITEMS));
       this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, PlayerEntity.class, 8.0F));
       this.field_70714_bg.func_75776_a(11, new LookRandomlyGoal(this));
       // Owner-related revenge and self-defence targeting come before the predicate-filtered
       // NonTamedTargetGoal pair at 5 and any CatterPillarEntity at 7.
       this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
       this.field_70715_bh.func_75776_a(2, new OwnerHurtTargetGoal(this));
       this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
       this.field_70715_bh.func_75776_a(5, new NonTamedTargetGoal<>(this, AnimalEntity.class, false, TARGET_ENTITIES));
       this.field_70715_bh.func_75776_a(5, new NonTamedTargetGoal<>(this, MonsterEntity.class, false, ATTACK_ENTITIES));
       this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, CatterPillarEntity.class, false));

    }

    /**
     * Both branches set field_111267_a to 20, so it is 20 either way until func_70903_f overrides
     * it. field_111264_e is registered here with base 2, and any call to func_70903_f sets it to
     * 4.
     */
    protected void func_110147_ax() {
       super.func_110147_ax();
       this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30000001192092896D);
       if (this.func_70909_n()) {
          this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
       } else {
          this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
       }

       this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
    }

    // No step sound
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
       
    }

    /**
     * Returns false without calling super when func_180431_b accepts the source. Otherwise every
     * hit first calls func_75270_a(false) on the SitGoal, even if the parent then ignores the
     * damage.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
       if (this.func_180431_b(source)) {
          return false;
       } else {
          Entity entity = source.func_76346_g();
          if (this.field_70911_d != null) {
             this.field_70911_d.func_75270_a(false);
          }

          // Attackers other than players and arrows deal reduced damage
          if (entity != null && !(entity instanceof PlayerEntity) && !(entity instanceof AbstractArrowEntity)) {
             // Worked numbers: 6 becomes 3.5, 1 stays 1, and 0.5 becomes 0.75.
             amount = (amount + 1.0F) / 2.0F;
          }

          return super.func_70097_a(source, amount);
       }
    }

    /**
     * Deals field_111264_e cast to int, so a value of 4.5 would deal 4. func_174815_a runs only
     * when the target accepted the damage.
     */
    public boolean func_70652_k(Entity entityIn) {
       boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (int)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
       if (flag) {
          this.func_174815_a(this, entityIn);
       }

       return flag;
    }

    /**
     * When tamed, field_111267_a becomes 20 and func_70606_j(20.0F) is called. When untamed it
     * becomes 50, with no func_70606_j call. field_111264_e becomes 4 in both cases.
     */
    public void func_70903_f(boolean tamed) {
       super.func_70903_f(tamed);
       if (tamed) {
          this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
          this.func_70606_j(20.0F);
       } else {
          this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
       }

       this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
    }

    /**
     * Spawn eggs always go to super first. When field_72995_K is set, the method changes nothing
     * and only reports true for the owner or for KIKORIKI_ITEM; the other branch does the actual
     * work.
     */
    public boolean func_184645_a(PlayerEntity player, Hand hand) {
       ItemStack itemstack = player.func_184586_b(hand);
       Item item = itemstack.func_77973_b();
       if (itemstack.func_77973_b() instanceof SpawnEggItem) {
          return super.func_184645_a(player, hand);
       } else if (this.field_70170_p.field_72995_K) {
          return this.func_152114_e(player) || item == ItemInit.KIKORIKI_ITEM.get();
       } else {
          if (this.func_70909_n()) {
             // Heals only while func_110143_aJ is below func_110138_aP. The amount is
             // func_219967_s().func_221466_a() when func_219971_r holds, else 2. One item is
             // consumed unless field_75098_d is set.
             if (item == Items.field_226635_pU_ && this.func_110143_aJ() < this.func_110138_aP()) {
                if (!player.field_71075_bZ.field_75098_d) {
                   itemstack.func_190918_g(1);
                }

                this.func_70691_i(item.func_219971_r() ? (float)item.func_219967_s().func_221466_a() : 2.0F);
                return true;
             }

             if (!(item instanceof DyeItem)) {
                boolean flag = super.func_184645_a(player, hand);
                // Sitting toggles when the parent declined the click, or when func_70631_g_ is
                // true. Only the owner toggles it.
                if ((!flag || this.func_70631_g_()) && this.func_152114_e(player)) {
                   this.field_70911_d.func_75270_a(!this.func_70906_o());
                }

                return flag;
             }

             // Only dye items reach here. The owner toggles sitting when func_70877_b rejects the
             // stack, and this also clears field_70703_bu, navigation and the target. The dye path
             // then falls through to the final super call.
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

             // One in three chance to tame
             if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                // Reached when the roll gives 0 and ForgeEventFactory.onAnimalTame returns false;
                // a true result counts as a failed attempt. On success the entity is set sitting
                // and status byte 7 is broadcast, while the else branch broadcasts 6.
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

    /**
     * The offspring is always BABY_KOPATUCH, whatever ageable is passed. If func_184753_b returns
     * a UUID, the baby gets it and func_70903_f(true), which gives it the tamed field_111267_a of
     * 20.
     */
    public AgeableEntity func_90011_a(AgeableEntity ageable) {
       BabyKopatuchEntity babykopatuchentity = ModEntityTypes.BABY_KOPATUCH.func_200721_a(this.field_70170_p);
       UUID uuid = this.func_184753_b();
       if (uuid != null) {
          babykopatuchentity.func_184754_b(uuid);
          babykopatuchentity.func_70903_f(true);
       }

       return babykopatuchentity;
    }
    
    /**
     * Refuses CreeperEntity, GhastEntity and any SmesharikEntity. A player target is refused when
     * the owner is a player whose func_96122_a returns false for it. Horses with func_110248_bS
     * and TameableEntity targets with func_70909_n are refused too. Any other target returns true.
     */
    public boolean func_142018_a(LivingEntity target, LivingEntity owner) {
       if (!(target instanceof CreeperEntity) && !(target instanceof GhastEntity) && !(target instanceof SmesharikEntity)) {
          if (target instanceof KopatuchEntity) {
             KopatuchEntity kopatuchentity = (KopatuchEntity)target;
             return !kopatuchentity.func_70909_n() || kopatuchentity.func_70902_q() != owner;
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
