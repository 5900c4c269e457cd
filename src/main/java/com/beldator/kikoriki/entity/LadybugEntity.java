/*
 * Defines a small tameable GeckoLib-animated creature with its goals, attributes, interactions and
 * damage rules. It heals from one vanilla item, is tamed with ItemInit.KIKORIKI_ITEM on a
 * one-in-three roll, and func_90011_a returns null. The constructor assigns path costs per
 * PathNodeType. The goals combine a custom PanicGoal with sitting, following and wandering. The
 * SitGoal in field_70911_d is shared by the goal list, func_184645_a and func_70097_a.
 * func_70903_f moves field_111267_a between 5 and 20.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.init.ModEntityTypes;

import javax.annotation.Nullable;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.SitGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.DyeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class LadybugEntity extends TameableEntity implements IAnimatable {
	/**
	 * The single item here is both the TemptGoal lure and the item that heals a tamed entity in
	 * func_184645_a.
	 */
	private static final Ingredient LADYBUG_FOOD_AND_HEAL_ITEMS_LIST = Ingredient.func_199804_a(Items.field_151102_aT);
	private AnimationFactory factory = new AnimationFactory(this);

	// #########################################################
	// #Init
	// #########################################################
	public LadybugEntity(EntityType<? extends LadybugEntity> type, World worldIn) {
		super(type, worldIn);

		// Each PathNodeType gets a float. Water, lava, both fire types, cocoa and fences get
		// negative values, the two OTHER types get zero, and WATER_BORDER gets 16.
		this.func_184644_a(PathNodeType.WATER, -1.0F);
		this.func_184644_a(PathNodeType.LAVA, -8.0F);
		this.func_184644_a(PathNodeType.WATER_BORDER, 16.0F);
		this.func_184644_a(PathNodeType.DANGER_FIRE, -1.0F);
		this.func_184644_a(PathNodeType.DAMAGE_FIRE, -1.0F);
		this.func_184644_a(PathNodeType.DANGER_OTHER, 0.0F);
		this.func_184644_a(PathNodeType.DAMAGE_OTHER, 0.0F);
		this.func_184644_a(PathNodeType.COCOA, -1.0F);
		this.func_184644_a(PathNodeType.FENCE, -1.0F);
	}

	public LadybugEntity(World worldIn) {
		this(ModEntityTypes.LADYBUG, worldIn);
	}

	// #########################################################
	// #Animation
	// #########################################################
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		// Movement wins over sitting, so a moving entity shows walk even if func_70906_o holds.
		if(event.isMoving()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ladybug.walk", true));
			return PlayState.CONTINUE;
		}

		if(this.func_70906_o()){
			// The sit clip does not loop; walk and idle do.
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ladybug.sit", false));
			return PlayState.CONTINUE;
		}

		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ladybug.idle", true));
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData animationData) {
		// One controller with a transition length of 2 drives predicate.
		animationData.addAnimationController(new AnimationController<LadybugEntity>(this, "controller", 2, this::predicate));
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
		// field_70911_d must be set before func_184645_a or func_70097_a use it.
		this.field_70911_d = new SitGoal(this);
		// The custom PanicGoal takes number 0, ahead of swimming, and the look goals at 2 and 3
		// come before the SitGoal at 4.
		this.field_70714_bg.func_75776_a(0, new PanicGoal());
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(4, this.field_70911_d);
		// Speed 1.25, distances 5 and 1, and the last flag true, where KrashEntity passes false.
		this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 1.25D, 5.0F, 1.0F, true));
		this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new TemptGoal(this, 1.0D, false, LADYBUG_FOOD_AND_HEAL_ITEMS_LIST));
	}

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		// Returns false for every distance and multiplier and does not call the superclass.
		return false;
	}

    @Override
    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte id) {
        super.func_70103_a(id);
    }

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Untamed starting values, 5 for field_111267_a and 0.25 for field_111263_d; func_70903_f
		// raises the first to 20.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	/**
	 * Inner class so it can reach the enclosing entity through LadybugEntity.this; it uses speed
	 * 1.25.
	 */
	class PanicGoal extends net.minecraft.entity.ai.goal.PanicGoal {
		public PanicGoal() {
			super(LadybugEntity.this, 1.25D);
		}

		public boolean func_75250_a() { // Don't panic if tamed and not burning.
			// Otherwise the superclass check decides.
			return LadybugEntity.this.func_70909_n() && !LadybugEntity.this.func_70027_ad() ? false : super.func_75250_a();
		}
	}

	@Override
	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223224_c_;
	}

    @Override
    public void func_70903_f(boolean tamed) {
        super.func_70903_f(tamed);
        if (tamed) {
            // Taming sets 20 and passes 20 to func_70606_j. Untaming sets the limit back to 5, and
            // this method does not change the value from func_70606_j.
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
            this.func_70606_j(20.0F);
        } else {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5.0D);
        }
    }

	@Override
	public boolean func_184645_a(PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		Item item = itemstack.func_77973_b();
		if (itemstack.func_77973_b() instanceof SpawnEggItem) {
			return super.func_184645_a(player, hand);
		} else if (this.field_70170_p.field_72995_K) {
			// The client returns true for the func_152114_e player or the healing item, but not
			// for KIKORIKI_ITEM.
			return this.func_152114_e(player) || item == Items.field_151102_aT;
		} else {
			if (this.func_70909_n()) {
				// Heals only below func_110138_aP. An item for which func_219971_r holds uses its
				// food data; anything else heals 2.
				if (item == Items.field_151102_aT && this.func_110143_aJ() < this.func_110138_aP()) {
					if (!player.field_71075_bZ.field_75098_d) {
						itemstack.func_190918_g(1);
					}
					this.func_70691_i(item.func_219971_r() ? (float)item.func_219967_s().func_221466_a() : 2.0F);
					return true;
				}

				// Like the healing check, the superclass goes first, and the owner toggles sitting
				// when it returns false or func_70631_g_ holds.
				if (!(item instanceof DyeItem)) {
					boolean flag = super.func_184645_a(player, hand);
					if ((!flag || this.func_70631_g_()) && this.func_152114_e(player)) {
						this.field_70911_d.func_75270_a(!this.func_70906_o());
					}
					return flag;
				}

				// Dyes toggle sitting for the owner unless func_70877_b accepts the stack, then
				// fall through to the superclass call below.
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
				if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
					this.func_193101_c(player);
					this.field_70699_by.func_75499_g();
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
	public boolean func_213397_c(double distanceToClosestPlayer) {
		// Returns true only while untamed, whatever the distance.
		return !this.func_70909_n();
	}

	@Nullable
	public AgeableEntity func_90011_a(AgeableEntity ageable) {
		// No child is produced for any partner.
		return null;
	}

	@Override
	public boolean func_70104_M() {
		return true;
	}

	@Override
	protected void func_82167_n(Entity entityIn) {
		if (entityIn instanceof PlayerEntity)
			;
		else
			super.func_82167_n(entityIn);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (this.func_180431_b(source)) {
			return false;
		} else {
			// Damage that passes func_180431_b clears sitting, and the superclass then receives
			// the full amount with no reduction.
			if (this.field_70911_d != null) {
				this.field_70911_d.func_75270_a(false);
			}

			return super.func_70097_a(source, amount);
		}
	}
}
