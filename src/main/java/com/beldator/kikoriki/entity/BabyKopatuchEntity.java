/*
 * A tameable child creature that follows honeycomb and heals on honey bottles. Built untamed, it
 * exposes one GeckoLib controller whose predicate picks walk, sit or idle from movement and the
 * sitting flag. Its goals, in priority order, cover panic, swimming, sitting, avoiding three
 * entity kinds, following the owner, doors, wandering, a FollowTigriciaGoal, honeycomb temptation
 * and looking around. Clicks are resolved on the server: the owner heals it with a honey bottle or
 * toggles sitting, and a stranger with KIKORIKI_ITEM gets a one-in-three taming roll, while the
 * client just predicts whether the click counts.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.entity.ai.FollowTigriciaGoal;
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
import net.minecraft.item.Items;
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
 * The child a Kopatuch makes. Like its parent it follows honeycomb; honeycomb is no food, so it
 * is healed by the honey bottle instead.
 */
public class BabyKopatuchEntity extends SmesharikEntity implements IAnimatable {

    /**
     * Honeycomb, built once at class load for the TemptGoal; the heal check tests the honey bottle
     * separately.
     */
    private static final Ingredient TEMPTATION_ITEMS = Ingredient.func_199804_a(Items.field_226635_pU_);
    /**
     * Per-entity GeckoLib animation state; the same instance is returned by getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public BabyKopatuchEntity(EntityType<? extends BabyKopatuchEntity> type, World worldIn) {
        super(type, worldIn);
        ((GroundPathNavigator)this.func_70661_as()).func_179688_b(true);
        // Starts untamed; the cast above enables door pathing so the OpenDoorGoals can act.
        this.func_70903_f(false);
    }

    public BabyKopatuchEntity(World worldIn) {
        this(ModEntityTypes.BABY_KOPATUCH, worldIn);
    }

    /**
     * Order matters: walking is tested before sitting, so a pushed sitting entity walks. Only the
     * sit clip is non-looping, and every branch keeps the controller running.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.baby_kopatuch.walk", true));
            return PlayState.CONTINUE;
        } else if (this.func_70906_o()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.baby_kopatuch.sit", false));
            return PlayState.CONTINUE;
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.baby_kopatuch.idle", true));
            return PlayState.CONTINUE;
        }
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Clip changes blend over 2 ticks.
        data.addAnimationController(new AnimationController(this, "controller", 2, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    /**
     * When goals need the same controls, the lower number wins; field_70911_d keeps the sit goal
     * because interaction toggles it.
     */
    protected void func_184651_r() {
        this.field_70911_d = new SitGoal(this);
        this.field_70714_bg.func_75776_a(0, new BabyKopatuchEntity.PanicGoal());
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        // These three goals share priority 3 and each flees within 6 blocks of its entity kind at
        // speed factor 1.0.
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, IronNurseEntity.class, 6.0F, 1.0D, 1.0D));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, DemonEntity.class, 6.0F, 1.0D, 1.0D));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, GiantButterFlyEntity.class, 6.0F, 1.0D, 1.0D));
        // Follows once more than 10 blocks from the owner, stopping within 2.
        this.field_70714_bg.func_75776_a(4, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
        this.field_70714_bg.func_75776_a(5, new OpenDoorGoal(this, false));
        this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, true));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new FollowTigriciaGoal(this, 1.0D, 3.0F, 7.0F));
        // Speed factor 1.2, faster than the 1.0 its wander and follow goals use.
        this.field_70714_bg.func_75776_a(9, new TemptGoal(this, 1.2D, false, TEMPTATION_ITEMS));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(11, new LookRandomlyGoal(this));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Sets base speed 0.25 and 10 health over the parent's values.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25F);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
    }

    @Override
    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        Item item = itemstack.func_77973_b();
        // Spawn eggs bypass everything below and go to the parent on both sides.
        if (itemstack.func_77973_b() instanceof SpawnEggItem) {
            return super.func_184645_a(player, hand);
        }
        else if (this.field_70170_p.field_72995_K) {
            // Client-side prediction only: true for the owner or with KIKORIKI_ITEM in hand; the
            // server decides what follows.
            return this.func_152114_e(player) || item == ItemInit.KIKORIKI_ITEM.get();
        }
        else if (this.func_70909_n()) {
            // Only a honey bottle heals, only while hurt, by its food value capped at max health;
            // a value of 6 at 3 of 10 health gives 9. Creative players keep it.
            if (item == Items.field_226638_pX_ && item.func_219971_r() && this.func_110143_aJ() < this.func_110138_aP()) {
                if (!player.field_71075_bZ.field_75098_d) {itemstack.func_190918_g(1);}
                this.func_70691_i((float)item.func_219967_s().func_221466_a());
                return true;
            }

            // The parent handles a non-dye item first; if it declines, or this is a child, the
            // owner's click toggles sitting.
            if (!(item instanceof DyeItem)) {
                boolean flag = super.func_184645_a(player, hand);
                if ((!flag || this.func_70631_g_()) && this.func_152114_e(player)) {
                    this.field_70911_d.func_75270_a(!this.func_70906_o());
                }

                return flag;
            }

            // Owner's dye that is not a breeding item toggles sitting and stops jumping, pathing
            // and targeting; the parent's handler at the end then runs too.
            if (this.func_152114_e(player) && !this.func_70877_b(itemstack)) {
                this.field_70911_d.func_75270_a(!this.func_70906_o());
                this.field_70703_bu = false;
                this.field_70699_by.func_75499_g();
                this.func_70624_b(null);
            }
        }
        else if (item == ItemInit.KIKORIKI_ITEM.get()) {
            if (!player.field_71075_bZ.field_75098_d) {itemstack.func_190918_g(1);}

            // One in three chance to tame
            if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                // The roll comes first, so the Forge tame event only fires on a 0 from nextInt(3),
                // one try in three; a cancelled event blocks taming. Clients get state 7 on
                // success, 6 on failure.
                this.func_193101_c(player);
                this.field_70699_by.func_75499_g();
                this.func_70624_b(null);
                this.field_70911_d.func_75270_a(true);
                this.field_70170_p.func_72960_a(this, (byte)7);
            } else {
                this.field_70170_p.func_72960_a(this, (byte)6);
            }

            // Any roll with the item counts as handled.
            return true;
        }

        return super.func_184645_a(player, hand);
    }

    @Override
    public AgeableEntity func_90011_a(AgeableEntity ageable) {
        // Returns no offspring.
        return null;
    }

    public boolean func_184652_a(PlayerEntity player) {
        // Answers false for every player.
        return false;
    }

    class PanicGoal extends net.minecraft.entity.ai.goal.PanicGoal {
        public PanicGoal() {
            super(BabyKopatuchEntity.this, 1.25D);
        }

        // Tamed entities only panic while burning
        @Override
        public boolean func_75250_a() {
            return !BabyKopatuchEntity.this.func_70909_n() || BabyKopatuchEntity.this.func_70027_ad() ? super.func_75250_a() : false;
        }
    }
}
