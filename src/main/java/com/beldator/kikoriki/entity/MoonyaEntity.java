/*
 * Defines a GeckoLib-animated creature that can spawn only inside the window isNearNewYear()
 * accepts, fights alongside its owner, and can be won over with ItemInit.KIKORIKI_ITEM.
 * func_184651_r keeps its sit goal in field_70911_d, and both the damage handler and the
 * interaction handler later flip that goal. func_110147_ax registers the attack attribute, which
 * the constructor's func_70903_f(false) call and func_70652_k then read. The animation predicate
 * picks walk, sit or idle each time GeckoLib polls the controller.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.init.ModEntityTypes;

import java.time.LocalDate;
import java.time.temporal.ChronoField;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.SitGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.GhastEntity;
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
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class MoonyaEntity extends SmesharikEntity implements IAnimatable {
    /**
     * Per-instance animation state that GeckoLib reaches through getFactory; it is built around
     * this entity, so each MoonyaEntity animates on its own.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public MoonyaEntity(EntityType<? extends MoonyaEntity> type, World worldIn) {
        super(type, worldIn);
        ((GroundPathNavigator)this.func_70661_as()).func_179688_b(true);
        // Runs this class's func_70903_f override, which sets field_111267_a to 20 and
        // field_111264_e to 8. field_111264_e is registered in func_110147_ax, so that
        // registration must come before this call.
        this.func_70903_f(false);
    }

    public MoonyaEntity(World worldIn) {
        this(ModEntityTypes.MOONYA, worldIn);
    }

    /**
     * Moving wins over sitting, so a seated but moving entity still plays the walk loop. The sit
     * clip is built with loop false and plays once, while walk and idle loop. Every branch returns
     * CONTINUE, so the controller never stops.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.moonya.walk", true));
            return PlayState.CONTINUE;
        }
        else if(this.func_70906_o()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.moonya.sit", false));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.moonya.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // One controller named "controller", with a 2-tick transition between clips, driven by
        // predicate.
        data.addAnimationController(new AnimationController(this, "controller", 2, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Lures with the same item that heals a Moonya in func_184645_a while func_70909_n() is true.
     */
    private static final Ingredient TEMPTATION_ITEMS = Ingredient.func_199804_a(Items.field_151015_O);

    /**
     * Returns false outside isNearNewYear(). Inside that window it returns true only when the
     * block below pos is Blocks.field_196658_i and func_226659_b_(pos, 0) is above 8, so a value
     * of exactly 8 fails. The type, reason and random arguments are not read.
     */
    public static boolean canMoonyaSpawn(EntityType<? extends MoonyaEntity> tameable, IWorld worldIn, SpawnReason reason, BlockPos pos, Random random) {
        if(isNearNewYear()) {
            return worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_196658_i && worldIn.func_226659_b_(pos, 0) > 8;
        }
        return false;
    }

    // True only on December 31st and January 1st.
    private static boolean isNearNewYear() {
        // LocalDate.now() uses the host's default clock and time zone, so the window follows the
        // server machine rather than any player.
        LocalDate localdate = LocalDate.now();
        int i = localdate.get(ChronoField.DAY_OF_MONTH);
        int j = localdate.get(ChronoField.MONTH_OF_YEAR);
        return (j == 12 && i >= 31) || (j == 1 && i <= 1);
    }

    @Override
    protected void func_184651_r() {
        // The sit goal is kept in a field because func_70097_a and func_184645_a toggle it later.
        // It must exist before it is added at priority 2.
        this.field_70911_d = new SitGoal(this);
        // Lower numbers win in the goal selector, so panic at 0 comes before everything else. The
        // three avoid goals share priority 3.
        this.field_70714_bg.func_75776_a(0, this.new PanicGoal());
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        // Flees within 6 blocks, at speed 1.0 when far from the threat and 1.1 when near.
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, IronNurseEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, DemonEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, GiantButterFlyEntity.class, 6.0F, 1.0D, 1.1D));
        // Melee at 4 is chosen ahead of following the owner at 5 when the two compete.
        this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.25D, true));
        this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 1.0F, 10.0F, 2.0F, false));
        this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
        this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
        this.field_70714_bg.func_75776_a(9, new TemptGoal(this, 1.0D, false, TEMPTATION_ITEMS));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        // The 0.01 chance makes looking at a MoolyaEntity rare next to the player look goal at 10.
        this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, MoolyaEntity.class, 6.0F, .01f));
        this.field_70714_bg.func_75776_a(12, new LookRandomlyGoal(this));
        // Target goals: hitting back at whatever hurt the owner comes first, then joining the
        // owner's own attacks. Both filter candidates through func_142018_a.
        this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new OwnerHurtTargetGoal(this));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // field_111263_d gets base 0.25, and field_111267_a gets 20 on either branch of
        // func_70909_n().
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        if (this.func_70909_n()) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        } else {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        }
        // field_111264_e is added through func_110140_aT() rather than only set. Its base of 8 is
        // what func_70652_k truncates to an int.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // An invulnerable source returns false before the sit goal is touched.
        if (this.func_180431_b(source)) {
            return false;
        } else {
            Entity entity = source.func_76346_g();
            // Any other hit clears the sit flag first, even if super then ignores the damage.
            if (this.field_70911_d != null) {
                this.field_70911_d.func_75270_a(false);
            }

            // Damage from non-player, non-arrow sources is roughly halved
            if (entity != null && !(entity instanceof PlayerEntity) && !(entity instanceof AbstractArrowEntity)) {
                // Example: 9 becomes (9 + 1) / 2 = 5, 1 stays 1, and 0 rises to 0.5.
                amount = (amount + 1.0F) / 2.0F;
            }

            return super.func_70097_a(source, amount);
        }
    }
    @Override
    public boolean func_70652_k(Entity entityIn) {
        // The damage is the current field_111264_e value cast to int, so 8.7 deals 8.
        // func_174815_a runs only when the target accepted the hit.
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (int)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
        if (flag) {
            this.func_174815_a(this, entityIn);
        }

        return flag;
    }
    @Override
    public void func_70903_f(boolean tamed) {
        // Super runs first. Both branches then set max health to 20, and only the tamed branch
        // also calls func_70606_j(20.0F). Attack goes back to 8 on every call, which replaces any
        // other base value.
        super.func_70903_f(tamed);
        if (tamed) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
            this.func_70606_j(20.0F);
        } else {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        }
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
    }

    @Override
    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        Item item = itemstack.func_77973_b();
        // Spawn eggs go straight to super, before any client-side or ownership logic.
        if (itemstack.func_77973_b() instanceof SpawnEggItem) {
            return super.func_184645_a(player, hand);
        } else if (this.field_70170_p.field_72995_K) {
            // The client changes nothing and only predicts the outcome: true for the owner or for
            // anyone holding ItemInit.KIKORIKI_ITEM.
            return this.func_152114_e(player) || item == ItemInit.KIKORIKI_ITEM.get();
        } else {
            if (this.func_70909_n()) {
                // Healing needs health below the maximum. At full health the item is kept and
                // control falls through to the checks below.
                if (item == Items.field_151015_O && this.func_110143_aJ() < this.func_110138_aP()) {
                    // Players with field_75098_d set keep the item.
                    if (!player.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                    }

                    // The amount healed comes from the item's own func_219967_s() value, or is 2 for an item
                    // that is no food, such as wheat.
                    this.func_70691_i(item.func_219971_r() ? (float)item.func_219967_s().func_221466_a() : 2.0F);
                    return true;
                }

                // Any non-dye item is handed to super first.
                if (!(item instanceof DyeItem)) {
                    boolean flag = super.func_184645_a(player, hand);
                    // The sit flag is toggled when the superclass declined the interaction or when
                    // func_70631_g_() is true. Only the owner toggles it.
                    if ((!flag || this.func_70631_g_()) && this.func_152114_e(player)) {
                        this.field_70911_d.func_75270_a(!this.func_70906_o());
                    }

                    return flag;
                }

                // Only dyes reach this owner-only branch. When func_70877_b(itemstack) is false,
                // it toggles sitting and clears jumping, the path and the attack target, then
                // falls through to the final super call.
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

                // nextInt(3) == 0 is a one-in-three roll. Because && short-circuits, the Forge
                // tame event fires only on a winning roll, and a cancelled event (onAnimalTame
                // returns true) counts as a failure. Success and failure broadcast different
                // status bytes.
                if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                    this.func_193101_c(player);
                    this.field_70699_by.func_75499_g();
                    this.func_70624_b(null);
                    this.field_70911_d.func_75270_a(true);
                    this.field_70170_p.func_72960_a(this, (byte)7);
                } else {
                    this.field_70170_p.func_72960_a(this, (byte)6);
                }

                // Returns true on both outcomes, since the item was used either way.
                return true;
            }

            return super.func_184645_a(player, hand);
        }
    }

    @Override
    public AgeableEntity func_90011_a(AgeableEntity ageable) {
        // Returns null, so this method never produces offspring.
        return null;
    }

    /**
     * Creepers, ghasts and every SmesharikEntity, this class included, are refused. A wolf is a
     * target only when untamed or owned by someone else. A player is refused when the owner player
     * cannot harm it by func_96122_a, and horses with func_110248_bS() true are refused. Any other
     * TameableEntity is a target only when func_70909_n() is false; anything else is allowed.
     */
    public boolean func_142018_a(LivingEntity target, LivingEntity owner) {
        if (!(target instanceof CreeperEntity) && !(target instanceof GhastEntity)) {
            if (target instanceof SmesharikEntity) {
                return false;
            } else if (target instanceof WolfEntity) {
                WolfEntity pinentity = (WolfEntity)target;
                return !pinentity.func_70909_n() || pinentity.func_70902_q() != owner;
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
    /**
     * Inner, non-static class so that it can read the enclosing entity's state. It runs at speed
     * 1.0 and sits at priority 0.
     */
    class PanicGoal extends net.minecraft.entity.ai.goal.PanicGoal {
        public PanicGoal() {
            super(MoonyaEntity.this, 1.0D);
        }

        // Tamed and not burning: never panics
        public boolean func_75250_a() {
            return MoonyaEntity.this.func_70909_n() && !MoonyaEntity.this.func_70027_ad() ? false : super.func_75250_a();
        }
    }
}
