/*
 * Defines a tameable creature built on SmesharikEntity that is animated through GeckoLib and sets
 * its own goals, attributes, damage rules, item interactions and offspring. GeckoLib calls
 * predicate through the controller added in registerControllers, and predicate picks a walk, sit
 * or idle clip from movement and func_70906_o. The SitGoal stored in field_70911_d is shared
 * state. It is created with the goals, cleared when damage gets through, and toggled or set by the
 * interaction handler. A tame attempt with ItemInit.KIKORIKI_ITEM succeeds on a one-in-three roll,
 * and func_90011_a builds a BabyKrashEntity.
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

public class KrashEntity extends SmesharikEntity implements IAnimatable {
	/**
	 * Per-instance GeckoLib animation state; getFactory hands back this same object each time.
	 */
	private AnimationFactory factory = new AnimationFactory(this);
	
    /**
     * Holds a single item that serves as the lure for the TemptGoal added at number 10.
     */
    private static final Ingredient TEMPTATION_ITEMS = Ingredient.func_199804_a(Items.field_151172_bF);
    /**
     * Matches exactly one entity type by identity. It is paired with AnimalEntity in a
     * NonTamedTargetGoal, so only animals of that type are chosen.
     */
    public static final Predicate<LivingEntity> TARGET_ENTITIES = (livingEntity) -> {
        EntityType<?> entitytype = livingEntity.func_200600_R();
        return entitytype == EntityType.field_220356_B;
    };
    /**
     * Matches seven entity types by identity comparison and is paired with MonsterEntity in the
     * second NonTamedTargetGoal.
     */
    public static final Predicate<LivingEntity> ATTACK_ENTITIES = (livingEntity) -> {
        EntityType<?> entitytype = livingEntity.func_200600_R();
        return entitytype == EntityType.field_220350_aJ || entitytype == EntityType.field_200758_ax || entitytype == EntityType.field_200806_t || entitytype == EntityType.field_200755_au || entitytype == EntityType.field_220352_aU || entitytype == EntityType.field_200759_ay || entitytype == EntityType.field_200764_D;
    };

	// #########################################################
	// #Init
	// #########################################################
	public KrashEntity(EntityType<? extends KrashEntity> type, World worldIn) {
		super(type, worldIn);
		
		((GroundPathNavigator) this.func_70661_as()).func_179688_b(true);
		// Runs the override of func_70903_f below with false, so field_111267_a becomes 20 and
		// field_111264_e becomes 4 from construction on.
		this.func_70903_f(false);
	}

	public KrashEntity(World worldIn) {
		this(ModEntityTypes.KRASH, worldIn);
	}

	// #########################################################
	// #Animation
	// #########################################################
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		// Movement is checked first, so a sitting entity that is moving still plays the looping
		// walk clip.
		if(event.isMoving()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.krash.walk", true));
			return PlayState.CONTINUE;
		}
		
		if(this.func_70906_o()){
			// The sit clip is built with loop false, unlike walk and idle.
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.krash.sit", false));
			return PlayState.CONTINUE;
		}
		
		// Fallback when neither moving nor func_70906_o holds; the idle clip loops.
		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.krash.idle", true));
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// One controller named "controller" with a transition length of 2 drives predicate.
		data.addAnimationController(new AnimationController<KrashEntity>(this, "controller", 2, this::predicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
	
	// #########################################################
	// #Attributes
	// #########################################################
	@Override
	protected void func_184651_r() {
		// The SitGoal is kept in field_70911_d so func_70097_a and func_184645_a can change it
		// later; those methods depend on it existing.
		this.field_70911_d = new SitGoal(this);
		// Goals are added with the numbers 1 to 11, and several share a number: three
		// AvoidEntityGoals at 3 and the two look goals at 11.
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(2, this.field_70911_d);
		// All three AvoidEntityGoals use the same values, a distance of 6 and speeds 1.0 and 1.1,
		// differing only in the class avoided.
		this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<IronNurseEntity>(this, IronNurseEntity.class, 6.0F, 1.0D, 1.1D));
		this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<DemonEntity>(this, DemonEntity.class, 6.0F, 1.0D, 1.1D));
		this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<GiantButterFlyEntity>(this, GiantButterFlyEntity.class, 6.0F, 1.0D, 1.1D));
		// Follows at speed 1.25 with distances 10 and 2 and the last flag false.
		this.field_70714_bg.func_75776_a(4, new FollowOwnerGoal(this, 1.25D, 10.0F, 2.0F, false));
		this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.25D, true));
		// Two OpenDoorGoal entries differ only in their boolean argument and their numbers.
		this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, false));
		this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, true));
		this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(9, new FollowTigriciaGoal(this, 1.0D, 3.0F, 7.0F));
		this.field_70714_bg.func_75776_a(10, new TemptGoal(this, 1.0D, false, TEMPTATION_ITEMS));
		this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(11, new LookRandomlyGoal(this));
		// Target goals go into a second list, field_70715_bh, numbered 1 to 4, with both
		// predicate-based goals sharing 4.
		this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(2, new OwnerHurtTargetGoal(this));
		this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
		this.field_70715_bh.func_75776_a(4, new NonTamedTargetGoal<AnimalEntity>(this, AnimalEntity.class, false, TARGET_ENTITIES));
		this.field_70715_bh.func_75776_a(4, new NonTamedTargetGoal<MonsterEntity>(this, MonsterEntity.class, false, ATTACK_ENTITIES));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Sets 0.25 on field_111263_d, then 20 on field_111267_a in both branches.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		if (this.func_70909_n()) {
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		} else {
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		}
		// field_111264_e is registered on the attribute map before being given 2. func_70652_k
		// reads it, and each later call of func_70903_f, such as the one in the constructor,
		// replaces the 2 with 4.
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
	}

	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn) {
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// When func_180431_b accepts the source, false is returned and the sit goal is left as it
		// was.
		if (this.func_180431_b(source)) {
			return false;
		} else {
			Entity entity = source.func_76346_g();
			// Any damage that passes the first check clears sitting, even if the superclass then
			// rejects it; the null check covers calls made before the goals exist.
			if (this.field_70911_d != null) {
				this.field_70911_d.func_75270_a(false);
			}
			// Damage from a non-null source entity that is neither a player nor an arrow becomes
			// (amount + 1) / 2: 6 becomes 3.5, 1 stays 1, and 0 rises to 0.5. Sources with no
			// entity keep their amount.
			if (entity != null && !(entity instanceof PlayerEntity) && !(entity instanceof AbstractArrowEntity)) {
				amount = (amount + 1.0F) / 2.0F;
			}
			return super.func_70097_a(source, amount);
		}
	}

	@Override
	public boolean func_70652_k(Entity entityIn) {
		// The attribute value is cast to int before use, so 4.0 deals 4 and a fractional 2.5 would
		// deal 2.
		boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (int) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		// func_174815_a runs only when the target accepted the damage.
		if (flag) {
			this.func_174815_a(this, entityIn);
		}
		return flag;
	}

	@Override
	public void func_70903_f(boolean tamed) {
		// The superclass call comes first, then both branches set field_111267_a to 20.
		super.func_70903_f(tamed);
		if (tamed) {
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
			// Only the tamed branch also passes 20 to func_70606_j.
			this.func_70606_j(20.0F);
		} else {
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		}
		// Set in both branches, this 4 replaces the 2 from func_110147_ax.
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
	}

	@Override
	public boolean func_184645_a(PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		Item item = itemstack.func_77973_b();
		// Spawn eggs go straight to the superclass on client and server.
		if (itemstack.func_77973_b() instanceof SpawnEggItem) {
			return super.func_184645_a(player, hand);
		} else if (this.field_70170_p.field_72995_K) {
			// On the client nothing changes; it only returns true for the func_152114_e player or
			// when KIKORIKI_ITEM is held.
			return this.func_152114_e(player) || item == ItemInit.KIKORIKI_ITEM.get();
		} else {
			if (this.func_70909_n()) {
				// Two items can heal, and only below func_110138_aP. Creative players keep the
				// stack, and the amount comes from the item's func_219967_s data.
				if (item == Items.field_151172_bF || item == Items.field_151150_bK) {
					// At full value the held item skips healing and falls through to the dye check
					// below.
					if (this.func_110143_aJ() < this.func_110138_aP()) {
						if (!player.field_71075_bZ.field_75098_d) {
							itemstack.func_190918_g(1);
						}
						this.func_70691_i((float) item.func_219967_s().func_221466_a());
						return true;
					}
				}
				// Non-dye items go to the superclass first. The sit goal is toggled when that call
				// returns false or when func_70631_g_ holds, and only for the owner.
				if (!(item instanceof DyeItem)) {
					boolean flag = super.func_184645_a(player, hand);
					if ((!flag || this.func_70631_g_()) && this.func_152114_e(player)) {
						this.field_70911_d.func_75270_a(!this.func_70906_o());
					}
					return flag;
				}
				// Only dyes reach here. The owner toggles sitting unless func_70877_b accepts the
				// stack, and field_70703_bu, the navigator and func_70624_b are then reset.
				// Control then falls through to the superclass call at the end.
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
				// nextInt(3) == 0 succeeds one time in three, and a true result from
				// ForgeEventFactory.onAnimalTame also sends the status byte in the else branch.
				if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
					this.func_193101_c(player);
					this.field_70699_by.func_75499_g();
					this.func_70624_b(null);
					// On success the entity starts sitting, with its path and target already
					// cleared.
					this.field_70911_d.func_75270_a(true);
                    this.field_70170_p.func_72960_a(this, (byte)7);
				} else {
					this.field_70170_p.func_72960_a(this, (byte) 6);
				}
				return true;
			}
			// Reached by untamed entities holding other items and by tamed ones after the dye
			// branch.
			return super.func_184645_a(player, hand);
		}
	}

	@Override
	public AgeableEntity func_90011_a(AgeableEntity ageable) {
		// The child is always a BabyKrashEntity, whatever partner is passed in.
		BabyKrashEntity babykrashentity = ModEntityTypes.BABY_KRASH.func_200721_a(this.field_70170_p);
		UUID uuid = this.func_184753_b();
		// Only a non-null UUID is copied, and only then is func_70903_f(true) called on the child.
		if (uuid != null) {
			babykrashentity.func_184754_b(uuid);
			babykrashentity.func_70903_f(true);
		}

		return babykrashentity;
	}

	@Override
	public boolean func_142018_a(LivingEntity target, LivingEntity owner) {
		// Creepers, ghasts and any SmesharikEntity are refused outright.
		if (!(target instanceof CreeperEntity) && !(target instanceof GhastEntity) && !(target instanceof SmesharikEntity)) {
			if (target instanceof KrashEntity) {
				KrashEntity krashentity = (KrashEntity) target;
				return !krashentity.func_70909_n() || krashentity.func_70902_q() != owner;
			} else if (target instanceof PlayerEntity && owner instanceof PlayerEntity && !((PlayerEntity) owner).func_96122_a((PlayerEntity) target)) {
				return false;
			} else if (target instanceof AbstractHorseEntity && ((AbstractHorseEntity) target).func_110248_bS()) {
				return false;
			} else {
				// Any other target is allowed unless it is a TameableEntity for which func_70909_n
				// holds.
				return !(target instanceof TameableEntity) || !((TameableEntity) target).func_70909_n();
			}
		} else {
			return false;
		}
	}
}
