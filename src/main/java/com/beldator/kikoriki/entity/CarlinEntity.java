/*
 * Models a tameable ground creature built on SmesharikEntity, with GeckoLib animations chosen each
 * frame from movement, sitting and whether it is off the ground. func_184651_r registers its
 * goals: sitting, avoiding three entity classes, melee, following its owner and
 * FollowTigriciaGoal, plus target rules for owners' fights and for two filtered sets of entity
 * types. Interaction handles healing with four items, toggling sitting for the owner, and taming
 * with KIKORIKI_ITEM on a 1-in-3 chance. func_70636_d updates the wing fields and slows falls, and
 * damage from attackers that are neither players nor arrows is about halved.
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

public class CarlinEntity extends SmesharikEntity implements IAnimatable	{
	
	private AnimationFactory factory = new AnimationFactory(this);
	/**
	 * This and the next four wing fields change only in func_70636_d, where the previous values
	 * are copied into oFlap and oFlapSpeed before the new ones are worked out.
	 */
	public float wingRotation;
	public float destPos;
	public float oFlapSpeed;
	public float oFlap;
	public float wingRotDelta = 1.0F;
	/**
	 * Matches exactly one entity type; the untamed target goal uses it on AnimalEntity candidates.
	 */
	public static final Predicate<LivingEntity> TARGET_ENTITIES = (entity) -> {
		EntityType<?> entitytype = entity.func_200600_R();
		return entitytype == EntityType.field_220356_B;
	};
	/**
	 * Matches six specific types; the untamed target goal uses it on MonsterEntity candidates.
	 */
	public static final Predicate<LivingEntity> ATTACK_ENTITIES = (entity) -> {
		EntityType<?> entitytype = entity.func_200600_R();
		return entitytype == EntityType.field_220350_aJ || entitytype == EntityType.field_200758_ax || entitytype == EntityType.field_200806_t || entitytype == EntityType.field_200755_au || entitytype == EntityType.field_200759_ay || entitytype == EntityType.field_200764_D;
	};

	public CarlinEntity(EntityType<? extends CarlinEntity> type, World worldIn) {
		super(type, worldIn);
	      ((GroundPathNavigator)this.func_70661_as()).func_179688_b(true);
		// Goes through the override below, which also sets the health and damage attributes.
		this.func_70903_f(false);
	}

	public CarlinEntity(World worldIn) {
		this(ModEntityTypes.CARLIN, worldIn);
	}

	/**
	 * Checks run in order: moving on ground, then sitting, then off ground, then idle. A sitting
	 * creature that is moving on the ground therefore plays the move animation.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		if (event.isMoving() && this.field_70122_E) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.carlin.move",  true));
			return PlayState.CONTINUE;
		}

		if(this.func_70906_o())
		{
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.carlin.sit",  false));
			return PlayState.CONTINUE;
		}

		if(!this.field_70122_E)
		{
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.carlin.flapping",  true));
			return PlayState.CONTINUE;
		}
		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.carlin.idle", true));
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// The 2 is the transition length GeckoLib uses when blending from one animation to the
		// next.
		data.addAnimationController(new AnimationController(this, "controller",  2, this::predicate));

	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
	
	protected void func_184651_r() {
	      // field_70911_d must be assigned here; the damage and interaction code call it to change
	      // sitting.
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
	      this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 8.0F));
	      this.field_70714_bg.func_75776_a(10, new LookRandomlyGoal(this));
	      this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
	      this.field_70715_bh.func_75776_a(2, new OwnerHurtTargetGoal(this));
	      this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
		   // These target goals only apply while untamed, filtered by TARGET_ENTITIES and
		   // ATTACK_ENTITIES.
		   this.field_70715_bh.func_75776_a(4, new NonTamedTargetGoal<>(this, AnimalEntity.class, false, TARGET_ENTITIES));
		   this.field_70715_bh.func_75776_a(4, new NonTamedTargetGoal<>(this, MonsterEntity.class, false, ATTACK_ENTITIES));
	   }
	
	   @Override
	   protected void func_110147_ax() {
		      super.func_110147_ax();
		      this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25F);
		      // Both branches set 20.0, so being tamed makes no difference here.
		      if (this.func_70909_n())
		      {
			         this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0F);
		      }
		      else
		      {
			         this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0F);
		      }

		      // Registers field_111264_e with a base of 2.0. Because the constructor then calls
		      // func_70903_f, which sets it to 4.0, the value in effect is 4.0.
		      this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0F);
		   }

		   public boolean func_225503_b_(float distance, float damageMultiplier) {
		      return false;
		   }

		   protected void func_180429_a(BlockPos pos, BlockState blockIn) {
		   }

		   @Override
		   public void func_70636_d() {
		      super.func_70636_d();
		      this.oFlap = this.wingRotation;
		      this.oFlapSpeed = this.destPos;
		      // destPos rises by 4 * 0.3 = 1.2 off the ground and falls by 0.3 on it, clamped to
		      // 0..1. Off the ground it reaches 1 in one call; on the ground it drops from 1 to
		      // 0.7, 0.4, 0.1 and then 0.
		      this.destPos = (float)((double)this.destPos + (double)(this.field_70122_E ? -1 : 4) * 0.3D);
		      this.destPos = MathHelper.func_76131_a(this.destPos, 0.0F, 1.0F);
		      if (!this.field_70122_E && this.wingRotDelta < 1.0F) {
		         this.wingRotDelta = 1.0F;
		      }

		      // Shrinks by 10% each call and goes back to 1.0 whenever the creature is off the
		      // ground with a value below 1.
		      this.wingRotDelta = (float)((double)this.wingRotDelta * 0.9D);
		      Vec3d vec3d = this.func_213322_ci();
		      // Scales downward speed by 0.6 each call while off the ground, which slows the fall;
		      // upward motion is left as it is.
		      if (!this.field_70122_E && vec3d.field_72448_b < 0.0D) {
		         this.func_213317_d(vec3d.func_216372_d(1.0D, 0.6D, 1.0D));
		      }

		   }

		   @Override
		   public boolean func_70097_a(DamageSource source, float amount) {
		      if (this.func_180431_b(source)) {
		         return false;
		      } else {
		         Entity entity = source.func_76346_g();
		         if (this.field_70911_d != null) {
		            // Stops sitting on any hit that gets past the invulnerability check, even if
		            // the superclass then rejects the damage.
		            this.field_70911_d.func_75270_a(false);
		         }

		         if (entity != null && !(entity instanceof PlayerEntity) && !(entity instanceof AbstractArrowEntity)) {
		            // Attackers that are neither players nor arrows deal (amount + 1) / 2; for
		            // example 9 becomes 5 and 1 stays 1.
		            amount = (amount + 1.0F) / 2.0F;
		         }

		         return super.func_70097_a(source, amount);
		      }
		   }

		   @Override
		   public boolean func_70652_k(Entity entityIn) {
		      boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this),
		    		  (int)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		      if (flag) {
		         this.func_174815_a(this, entityIn);
		      }

		      return flag;
		   }

		   @Override
		   public void func_70903_f(boolean tamed) {
		      super.func_70903_f(tamed);
		      if (tamed) {
		         this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0F);
		         this.func_70606_j(20.0F);
		      } else {
		         this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0F);
		      }

		      this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0F);
		   }

		   @Override
		   public boolean func_184645_a(PlayerEntity player, Hand hand) {
		      ItemStack itemstack = player.func_184586_b(hand);
		      Item item = itemstack.func_77973_b();
		      // Spawn eggs go straight to the superclass, before the checks on side or taming.
		      if (itemstack.func_77973_b() instanceof SpawnEggItem) {
		         return super.func_184645_a(player, hand);
		      } else if (this.field_70170_p.field_72995_K) {
		         // When field_72995_K is true it only reports success, for the owner or for a
		         // KIKORIKI_ITEM, and changes nothing.
		         return this.func_152114_e(player) || item == ItemInit.KIKORIKI_ITEM.get();
		      } else {
		         if (this.func_70909_n()) {
		            // Heals only while below max health, and the item is kept in creative mode
		            // (field_75098_d). The amount is the item's food value when func_219971_r is
		            // true and 2.0 otherwise.
		            if ((item == Items.field_151014_N || item == Items.field_151080_bb || item == Items.field_151081_bc
		            		|| item == Items.field_185163_cU) && this.func_110143_aJ() < this.func_110138_aP()) {
		               if (!player.field_71075_bZ.field_75098_d) {
		                  itemstack.func_190918_g(1);
		               }

		               this.func_70691_i(item.func_219971_r() ? (float)item.func_219967_s().func_221466_a() : 2.0F);
		               return true;
		            }

		            if (!(item instanceof DyeItem)) {
		               boolean flag = super.func_184645_a(player, hand);
		               if ((!flag || this.func_70631_g_()) && this.func_152114_e(player)) {
		                  // Toggles sitting when the superclass did not handle the click or when
		                  // func_70631_g_ is true, and only for the owner.
		                  this.field_70911_d.func_75270_a(!this.func_70906_o());
		               }

		               return flag;
		            }

		            // With a dye the owner can toggle sitting unless func_70877_b accepts it;
		            // jumping, navigation and the attack target are also cleared, and the call
		            // then falls through to the superclass.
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

		            // Tames on a 1-in-3 chance unless the Forge tame event is cancelled; the world
		            // is sent status byte 7 on success and 6 otherwise.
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

		   @Override
		   public AgeableEntity func_90011_a(AgeableEntity ageable) {
		      // The child is always a BabyCarlinEntity, whatever the partner is. It gets this
		      // entity's owner UUID and is marked tamed only when that UUID is not null.
		      BabyCarlinEntity babycarlin = ModEntityTypes.BABY_CARLIN.func_200721_a(this.field_70170_p);
		      UUID uuid = this.func_184753_b();
		      if (uuid != null) {
		    	  babycarlin.func_184754_b(uuid);
		    	  babycarlin.func_70903_f(true);
		      }

		      return babycarlin;
		   }

		   /**
		    * Creepers, ghasts and any SmesharikEntity are never valid targets. Players are refused
		    * when func_96122_a on the owner says no, as are tamed horses and tamed TameableEntity
		    * targets; all others are allowed.
		    */
		   public boolean func_142018_a(LivingEntity target, LivingEntity owner) {
		      if (!(target instanceof CreeperEntity) && !(target instanceof GhastEntity)) {
		         if (target instanceof SmesharikEntity) {
		            return false;
		         } else if (target instanceof CarlinEntity) {
		            CarlinEntity carlinentity = (CarlinEntity)target;
		            return !carlinentity.func_70909_n() || carlinentity.func_70902_q() != owner;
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
