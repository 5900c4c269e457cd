/*
 * A tameable, animated mob built on SmesharikEntity. While wild it hunts chosen animal and monster
 * types; once tamed it follows, defends and sits for its owner. The goals registered here set that
 * behaviour. A single interaction handler covers healing with fish-type items, sit toggling and a
 * one-in-three taming chance per kikoriki item. GeckoLib drives the model through one controller
 * whose predicate picks walk, sit or idle, and breeding yields a baby entity that inherits the
 * parent's owner.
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
import net.minecraft.entity.ai.goal.TemptGoal;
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
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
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

public class PinEntity extends SmesharikEntity implements IAnimatable {

	/**
	 * Holds this instance's animation state; GeckoLib reads it back through getFactory.
	 */
	private AnimationFactory factory = new AnimationFactory(this);

	/**
	 * The ten items that lure it through TemptGoal. The interaction handler checks the same ten by
	 * hand when healing, so adding an item means changing both places.
	 */
	private static final Ingredient TEMPTATION_ITEMS = Ingredient.func_199804_a(Items.field_196086_aW,
			Items.field_196087_aX, Items.field_196088_aY, Items.field_203797_aN, Items.field_203796_aM,
			Items.field_204272_aO, ItemInit.RAW_FISH.get(), ItemInit.CRAB.get(), ItemInit.FISH_BUCKET.get(), ItemInit.CRAB_BUCKET.get());

	/**
	 * Only one entity type passes this test, so the animal-target goal picks out just that kind of
	 * animal.
	 */
	public static final Predicate<LivingEntity> TARGET_ENTITIES = (entity) -> {
		EntityType<?> entitytype = entity.func_200600_R();
		return entitytype == EntityType.field_220356_B;
	};
	/**
	 * Seven monster types pass this test. Other monsters are ignored by that target goal, though
	 * being hit can still make it fight back through HurtByTargetGoal.
	 */
	public static final Predicate<LivingEntity> ATTACK_ENTITIES = (entity) -> {
		EntityType<?> entitytype = entity.func_200600_R();
		return entitytype == EntityType.field_220350_aJ || entitytype == EntityType.field_200758_ax
				|| entitytype == EntityType.field_200806_t || entitytype == EntityType.field_200755_au
				|| entitytype == EntityType.field_220352_aU || entitytype == EntityType.field_200759_ay
				|| entitytype == EntityType.field_200764_D;
	};

	public PinEntity(EntityType<? extends PinEntity> type, World worldIn) {
		super(type, worldIn);
		((GroundPathNavigator) this.func_70661_as()).func_179688_b(true);
		// Runs the setTamed override below, which sets max health to 20 and attack damage to 4. It
		// comes after super so the attributes already exist.
		this.func_70903_f(false);
	}

	public PinEntity(World worldIn) {
		// Unchecked cast from the registered type object to the constructor's generic parameter.
		this((EntityType<? extends PinEntity>) ModEntityTypes.PIN, worldIn);
	}

	/**
	 * Checks run in order, so movement wins over sitting: a sitting entity that is pushed plays
	 * walk. Sit plays once (loop false) and holds its last pose, while walk and idle loop. Every
	 * branch returns CONTINUE, so the controller never stops.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		if (event.isMoving()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.pin.walk", true));
			return PlayState.CONTINUE;
		}
		if ((this).func_70906_o()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.pin.sit", false));
			return PlayState.CONTINUE;
		}

		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.pin.idle", true));

		return PlayState.CONTINUE;

	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void registerControllers(AnimationData data) {
		// The 2 is GeckoLib's transition length in ticks when blending between animations.
		data.addAnimationController(new AnimationController(this, "controller", 2, (AnimationController.IAnimationPredicate) this::predicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}

	@Override
	protected void func_184651_r() {
		// The sit goal goes into the inherited field so the damage and interaction handlers can
		// toggle it. It is null until goal registration runs, which is why the damage handler
		// checks it.
		this.field_70911_d = new SitGoal(this);

		// A lower number means a higher priority. Avoidance at 3 outranks melee at 4, so it breaks
		// off a fight to flee those three types within 6 blocks.
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(2, this.field_70911_d);
		this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, IronNurseEntity.class, 6.0F, 1.0D, 1.1D));
		this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, DemonEntity.class, 6.0F, 1.0D, 1.1D));
		this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, GiantButterFlyEntity.class, 6.0F, 1.0D, 1.1D));
		this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0D, true));
		// It starts following when more than 10 blocks from the owner and stops within 2.
		this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
		this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
		this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
		this.field_70714_bg.func_75776_a(9, new FollowTigriciaGoal(this, 1.0D, 3.0F, 7F));
		this.field_70714_bg.func_75776_a(10, new TemptGoal(this, 1.0D, false, TEMPTATION_ITEMS));
		this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(11, new LookRandomlyGoal(this));
		// Targeting order is: defend the owner, attack what the owner attacks, retaliate, and only
		// then apply the two wild-only predicates.
		this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(2, new OwnerHurtTargetGoal(this));
		this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
		this.field_70715_bh.func_75776_a(4, new NonTamedTargetGoal<>(this, AnimalEntity.class, false, TARGET_ENTITIES));
		this.field_70715_bh.func_75776_a(4, new NonTamedTargetGoal<>(this, MonsterEntity.class, false, ATTACK_ENTITIES));
	}

	/**
	 * Sets speed to 0.25 and max health to 20 in both states. Attack damage must be registered
	 * before it can be set, and the 2.0 set here is replaced by 4.0 when the constructor calls
	 * setTamed.
	 */
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		if (this.func_70909_n()) {
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		} else {
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		}
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
	}

	// Steps make no sound.
	protected void func_180429_a(BlockPos pos, BlockState blockIn) {
	}

	/**
	 * Any damage that is not ignored stands it up from sitting before the amount is applied.
	 */
	public boolean func_70097_a(DamageSource source, float f) {
		if (this.func_180431_b(source)) {
			return false;
		} else {
			Entity entity = source.func_76346_g();
			if (this.field_70911_d != null) {
				this.field_70911_d.func_75270_a(false);
			}

			// Damage from anything other than players and arrows is roughly halved.
			if (entity != null && !(entity instanceof PlayerEntity)
					&& !(((Object) entity) instanceof AbstractArrowEntity)) {
				// Worked example: a 6-damage hit from a mob becomes (6+1)/2 = 3.5, while a
				// 1-damage hit stays 1. Sources with no true source (such as falls) skip this
				// step, as do players and arrows.
				f = (f + 1.0F) / 2.0F;
			}

			return super.func_70097_a(source, f);
		}
	}

	public boolean func_70652_k(Entity entityIn) {
		// Melee damage is the attack attribute truncated to int, so 4.0 deals 4. A fractional
		// value such as 4.9 would also deal only 4.
		boolean flag = entityIn.func_70097_a(
				DamageSource.func_76358_a(this),
				(int) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		if (flag) {
			// Runs enchantment follow-up effects between attacker and target, and only when the
			// hit landed.
			this.func_174815_a(this, entityIn);
		}

		return flag;
	}

	public void func_70903_f(boolean tamed) {
		// super runs first so the tame flag is already updated. Taming also refills health to 20.
		// In both states attack damage becomes 4.
		super.func_70903_f(tamed);
		if (tamed) {
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
			this.func_70606_j(20.0F);
		} else {
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		}

		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
	}

	@SuppressWarnings("deprecation")
	public boolean func_184645_a(PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		Item item = itemstack.func_77973_b();
		// Spawn eggs skip all custom handling.
		if (itemstack.func_77973_b() instanceof SpawnEggItem) {
			return super.func_184645_a(player, hand);
		} else {
			if (this.field_70170_p.field_72995_K) {
				// The client only predicts success, for the owner or for a kikoriki item; the
				// server makes the real decision.
				return func_152114_e(player) || item == ItemInit.KIKORIKI_ITEM.get();
			} else {
				if (this.func_70909_n()) {
					if (item == Items.field_196086_aW || item == Items.field_196087_aX || item == Items.field_196088_aY
							|| item == Items.field_203797_aN || item == Items.field_203796_aM
							|| item == Items.field_204272_aO || item == ItemInit.RAW_FISH.get() || item == ItemInit.CRAB.get() || item == ItemInit.FISH_BUCKET.get() || item == ItemInit.CRAB_BUCKET.get()) {
						// Healing happens only when hurt. It uses the food's healing value, or 2
						// for non-food items such as buckets, and uses up one item unless the
						// player is in creative mode. At full health it falls through to the sit
						// toggle below.
						if (this.func_110143_aJ() < this.func_110138_aP()) {
							if (!player.field_71075_bZ.field_75098_d) {
								itemstack.func_190918_g(1);
							}

							this.func_70691_i(item.func_219971_r() ? (float)item.func_219967_s().func_221466_a() : 2.0F);
							return true;
						}
					} else if (!(((Object) item) instanceof DyeItem)) {
						// The parent handler gets the first chance. If it did nothing, or this is
						// a child, the owner toggles sitting instead.
						boolean flag = super.func_184645_a(player, hand);
						if ((!flag || this.func_70631_g_()) && this.func_152114_e(player)) {
							this.field_70911_d.func_75270_a(!this.func_70906_o());
						}

						return flag;
					}

					// Reached by dyes, and by healing items when health is full. It toggles
					// sitting, stops jumping and pathing, and drops the target.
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

					// One item is used up on every attempt. Success needs a 1-in-3 roll and a
					// Forge tame event that was not canceled. Status 7 shows the success particles
					// on clients and status 6 the failure ones.
					if (this.field_70146_Z.nextInt(3) == 0
							&& !ForgeEventFactory.onAnimalTame(this, player)) {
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
	}

	@Override
	public AgeableEntity func_90011_a(AgeableEntity ageable) {
		// The other parent argument is ignored. The baby is tamed only when this parent has an
		// owner id, and then takes that owner.
		BabyPinEntity babypinentity = ModEntityTypes.BABY_PIN.func_200721_a(this.field_70170_p);
		UUID uuid = this.func_184753_b();
		if (uuid != null) {
			babypinentity.func_184754_b(uuid);
			babypinentity.func_70903_f(true);
		}

		return babypinentity;
	}

	public boolean func_142018_a(LivingEntity target, LivingEntity owner) {
		// Used by the owner-defence goals. It never attacks creepers, ghasts or any
		// SmesharikEntity. Wolves are attacked only if untamed or owned by someone else, and
		// players only if the owner is allowed to hurt them. Tamed horses and other tamed animals
		// are spared.
		if (!(target instanceof CreeperEntity) && !(((Object) target) instanceof GhastEntity)
				&& !(target instanceof SmesharikEntity)) {
			if (((Object) target) instanceof WolfEntity) {
				WolfEntity wolfentity = (WolfEntity) target;
				return !wolfentity.func_70909_n() || wolfentity.func_70902_q() != owner;
			} else if (target instanceof PlayerEntity && owner instanceof PlayerEntity
					&& !((PlayerEntity) owner).func_96122_a((PlayerEntity) target)) {
				return false;
			} else if (((Object) target) instanceof AbstractHorseEntity
					&& ((AbstractHorseEntity) ((Object) target)).func_110248_bS()) {
				return false;
			} else {
				return (!(target instanceof TameableEntity) || !((TameableEntity) target).func_70909_n());
			}
		} else {
			return false;
		}
	}
}
