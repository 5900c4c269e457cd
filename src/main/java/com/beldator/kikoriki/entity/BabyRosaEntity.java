/*
 * Defines an entity built on SmesharikEntity that animates through GeckoLib, is drawn to and
 * healed by three candy items, and is tamed with KIKORIKI_ITEM. func_184651_r stores its SitGoal
 * in field_70911_d, and func_184645_a flips that goal on owner clicks and dye use. Taming uses one
 * item per click unless field_75098_d is set and succeeds on one roll in three, with
 * ForgeEventFactory able to cancel it. Once func_70909_n() is true, clicks go to the candy-healing
 * and sit branches, and the inner PanicGoal stops running unless func_70027_ad() is true.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.init.ModEntityTypes;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.SitGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.DyeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.pathfinding.GroundPathNavigator;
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

/**
 * Implements IAnimatable so GeckoLib can call registerControllers and getFactory.
 */
public class BabyRosaEntity extends SmesharikEntity implements IAnimatable  {
	/**
	 * Read once when the class loads and shared by every instance; the TemptGoal in slot 8 uses
	 * it, and the healing branch in func_184645_a checks the same three items by hand.
	 */
	private static final Ingredient TEMPTATION_ITEMS = Ingredient.func_199804_a(ItemInit.CANDY1.get(), ItemInit.CANDY2.get(), ItemInit.CANDY3.get());


	/**
	 * One factory per instance, created with this and returned unchanged by getFactory.
	 */
	private AnimationFactory factory = new AnimationFactory(this);

	public BabyRosaEntity(EntityType<? extends BabyRosaEntity> type, World worldIn) {
		super(type, worldIn);
		((GroundPathNavigator) func_70661_as()).func_179688_b(true);
		// The preceding cast throws ClassCastException if func_70661_as() returns anything but a
		// GroundPathNavigator; func_70903_f is then called with false.
		func_70903_f(false);
	}

	/**
	 * Fills in ModEntityTypes.BABY_ROSA and delegates to the main constructor.
	 */
	public BabyRosaEntity(World worldIn) {
		this(ModEntityTypes.BABY_ROSA, worldIn);
	}
	/**
	 * Walk wins whenever the entity is moving, with no other check, so a moving entity never shows
	 * sit; otherwise func_70906_o() plays sit once, and anything else loops idle. Every branch
	 * returns CONTINUE.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		if (event.isMoving()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.baby_rosa.walk", true));
			return PlayState.CONTINUE;
		}
		if (func_70906_o()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.baby_rosa.sit", false));
			return PlayState.CONTINUE;
		}
		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.baby_rosa.idle", true));
		return PlayState.CONTINUE;
	}

	/**
	 * The 'registerControllers' method is extended from the parent
	 * class/interface. In this method we can register our
	 * PredicateControllers
	 *
	 * @param data - AnimationData instance holding all of the current Animations
	 *             used by the Animatable instance. Pass this to the
	 *             AnimationController you create so as to give it access to said
	 *             variable
	 */
	public void registerControllers(AnimationData data) {
		// Transition length 2, with predicate choosing the animation on each update.
		data.addAnimationController(new AnimationController(this, "controller", 2, this::predicate));
	}

	/**
	 * We simply return the Animatable's factory
	 * The factory makes sure that all of the animations are properly
	 * cached for the current instance of the Animatable provided
	 * in the constructor
	 */
	public AnimationFactory getFactory() {
		return this.factory;
	}

	/**
	 * The SitGoal is stored in field_70911_d before it is added, because func_184645_a toggles
	 * that same object; the three avoid goals share slot 3 with range 6.0.
	 */
	protected void func_184651_r() {
		this.field_70911_d = new SitGoal(this);
		this.field_70714_bg.func_75776_a(0, new PanicGoal());
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(2, this.field_70911_d);
		this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, IronNurseEntity.class, 6.0F, 1.0D, 1.0D));
		this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, DemonEntity.class, 6.0F, 1.0D, 1.0D));
		this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, GiantButterFlyEntity.class, 6.0F, 1.0D, 1.0D));
		this.field_70714_bg.func_75776_a(4, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
		this.field_70714_bg.func_75776_a(5, new OpenDoorGoal(this, false));
		this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, true));
		this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		// Candy tempts at speed 1.2, ahead of the two look goals in slots 9 and 10.
		this.field_70714_bg.func_75776_a(8, new TemptGoal(this, 1.2D, false, TEMPTATION_ITEMS));
		this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(10, new LookRandomlyGoal(this));
	}

	/**
	 * Calls super first so 0.25 and 10.0 are applied after the parent's values.
	 */
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25F);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
	}
	
	/**
	 * Spawn eggs go straight to super; the field_72995_K side only reports whether the click
	 * counts (owner or KIKORIKI_ITEM), and only the other side changes state.
	 */
	@Override
	public boolean func_184645_a(PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		Item item = itemstack.func_77973_b();
		if (itemstack.func_77973_b() instanceof SpawnEggItem) {
			return super.func_184645_a(player, hand);
		}
		if (this.field_70170_p.field_72995_K) {
			return this.func_152114_e(player) || item == ItemInit.KIKORIKI_ITEM.get();
		}
		// The healing test requires func_219971_r() but not func_221467_c(); a candy given when
		// func_110143_aJ() already equals func_110138_aP() skips healing and falls to the sit
		// logic below.
		if (this.func_70909_n()) {
            // Any candy heals, as long as it carries food values
            if ((item == ItemInit.CANDY1.get() || item == ItemInit.CANDY2.get() || item == ItemInit.CANDY3.get()) && item.func_219971_r() && this.func_110143_aJ() < this.func_110138_aP()) {
                if (!player.field_71075_bZ.field_75098_d) {
                    itemstack.func_190918_g(1);
                }
                this.func_70691_i(item.func_219967_s().func_221466_a());
                return true;
            }
            // Every item but a dye returns here with super's result, so the block after it runs
            // only for a DyeItem.
            if (!(item instanceof DyeItem)) {
                boolean flag = super.func_184645_a(player, hand);
                // Sitting toggles when super did not handle the click, and also whenever
                // func_70631_g_() is true. Only the owner toggles it.
                if ((!flag || this.func_70631_g_()) && this.func_152114_e(player)) {
                    this.field_70911_d.func_75270_a(!this.func_70906_o());
                }
                return flag;
            }
			// With a DyeItem, the owner toggles sitting when func_70877_b rejects the stack and
			// resets field_70703_bu, the navigator and func_70624_b; control then still reaches
			// the final super call.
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
			// Because && short-circuits, onAnimalTame fires only when nextInt(3) yields 0; a
			// cancelled event (true) takes the failure path that sends event 6.
			if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
				// On success, navigation and func_70624_b are cleared and sitting is set to true
				// before event 7; both outcomes return true without calling super.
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

	/**
	 * Returns null for every partner.
	 */
	public AgeableEntity func_90011_a(AgeableEntity ageable) {
		return null;
	}

	/**
	 * Non-static, so it reads the enclosing entity's state; runs at speed 1.25.
	 */
	class PanicGoal extends net.minecraft.entity.ai.goal.PanicGoal {
		public PanicGoal() {
			super(BabyRosaEntity.this, 1.25D);
		}

		/**
		 * Defers to the parent goal only when func_70909_n() is false or func_70027_ad() is true;
		 * otherwise it never starts.
		 */
		public boolean func_75250_a() {
			return !BabyRosaEntity.this.func_70909_n() || BabyRosaEntity.this.func_70027_ad() ? super.func_75250_a() : false;
		}
	}
	

	/**
	 * Returns false for every player.
	 */
	public boolean func_184652_a(PlayerEntity player) {
		return false;
	}
}
