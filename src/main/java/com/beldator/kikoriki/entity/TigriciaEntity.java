/*
 * Defines a GeckoLib-animated creature built on SmesharikEntity. It can spawn only around the New
 * Year, can be won over with the kikoriki item, and fights or avoids other mobs through the goals
 * it registers. The constructor sets up navigation and calls func_70903_f(false), which writes the
 * attribute values. func_184651_r builds both goal lists and stores a SitGoal in field_70911_d,
 * which the damage and interaction methods later toggle. The animation predicate reads
 * func_70906_o to choose sit over idle, so sitting set by interaction also drives the model.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.entity.ai.TigriciaAttackGoal;
import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.init.ModEntityTypes;

import java.time.LocalDate;
import java.time.temporal.ChronoField;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NonTamedTargetGoal;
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

public class TigriciaEntity extends SmesharikEntity implements IAnimatable{

    private AnimationFactory factory = new AnimationFactory(this);

    private static final Ingredient TEMPTATION_ITEMS = Ingredient.func_199804_a(ItemInit.KIKORIKI_ITEM.get());

    /**
     * Accepts exactly one entity type, field_220356_B. func_184651_r pairs it with AnimalEntity in
     * a NonTamedTargetGoal, so it only narrows which animals are picked.
     */
    public static final Predicate<LivingEntity> TARGET_ENTITIES = (entity) -> {
        EntityType<?> entitytype = entity.func_200600_R();
        return entitytype == EntityType.field_220356_B;
    };
    /**
     * Accepts any of eight entity types, compared by identity. func_184651_r pairs it with
     * MonsterEntity, so a monster whose type is missing from this list is never chosen by that
     * goal.
     */
    public static final Predicate<LivingEntity> ATTACK_ENTITIES = (entity) -> {
        EntityType<?> entitytype = entity.func_200600_R();
        return entitytype == EntityType.field_220350_aJ || entitytype == EntityType.field_200797_k || entitytype == EntityType.field_200758_ax
                || entitytype == EntityType.field_200806_t || entitytype == EntityType.field_200755_au || entitytype == EntityType.field_220352_aU
                || entitytype == EntityType.field_200759_ay || entitytype == EntityType.field_200764_D;
    };



    public TigriciaEntity(EntityType<? extends TigriciaEntity> type, World worldIn) {
        super(type, worldIn);
        ((GroundPathNavigator)this.func_70661_as()).func_179688_b(true);
        // Runs this class's override, so a fresh instance gets field_111267_a at 20 and
        // field_111264_e at 4.
        this.func_70903_f(false);
    }

    public TigriciaEntity(World worldIn) {
        this(ModEntityTypes.TIGRICIA, worldIn);
    }

    /**
     * Movement is checked before sitting, so a sitting entity that is pushed plays the walk loop.
     * The sit clip is the only one that does not loop.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.tigritcia.walk", true));
            return PlayState.CONTINUE;
        }
        if (this.func_70906_o())
        {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.tigritcia.sit", false));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.tigritcia.idle", true));
        return PlayState.CONTINUE;
    }


    public void registerControllers(AnimationData data) {
        // The third argument is GeckoLib's transition length in ticks, so switching between walk,
        // sit and idle blends over 2 ticks.
        data.addAnimationController(new AnimationController(this, "controller", 2, this::predicate));
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Outside the two-day window every position is rejected. Inside it, the block directly below
     * pos must be Blocks.field_196658_i and func_226659_b_(pos, 0) must exceed 8, so a reading of
     * exactly 8 fails.
     */
    public static boolean canTigriciaSpawn(EntityType<? extends TigriciaEntity> tameable, IWorld worldIn, SpawnReason reason, BlockPos pos, Random random) {

        if (isNearNewYear()){
            return worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_196658_i && worldIn.func_226659_b_(pos, 0) > 8;
        }else {
            return false;
        }
    }


    // True on December 31 and January 1.
    private static boolean isNearNewYear() {
        // LocalDate.now() uses the system default clock and time zone, so the window follows the
        // server's local date rather than each player's.
        LocalDate localdate = LocalDate.now();
        int i = localdate.get(ChronoField.DAY_OF_MONTH);
        int j = localdate.get(ChronoField.MONTH_OF_YEAR);
        return j == 12 && i >= 31 || j == 1 && i <= 1;
    }



    protected void func_184651_r() {
        // The SitGoal is kept in field_70911_d because the damage and interaction methods toggle
        // it later. The interaction method dereferences it without a null check, so it must exist
        // before any player interaction.
        this.field_70911_d = new SitGoal(this);
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        // The three avoid goals share one priority value and identical parameters (distance 6,
        // speeds 1 and 1.1); they differ only in the class avoided.
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, IronNurseEntity.class, 6.0F, 1, 1.1));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, DemonEntity.class, 6.0F, 1, 1.1));
        this.field_70714_bg.func_75776_a(3,new AvoidEntityGoal<>(this, GiantButterFlyEntity.class, 6.0F, 1, 1.1));
        this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.4F));
        this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.0D, true));

        this.field_70714_bg.func_75776_a(6, new FollowOwnerGoal(this, 1.25D, 10.0F, 2.0F, false));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new LeapAtTargetGoal(this, 0.3F));
        this.field_70714_bg.func_75776_a(9, new TigriciaAttackGoal(this));
        this.field_70714_bg.func_75776_a(10, new TemptGoal(this, 1.2D, false, TEMPTATION_ITEMS));
        this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(12, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new OwnerHurtTargetGoal(this));
        this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(5, new NonTamedTargetGoal<>(this, AnimalEntity.class, false, TARGET_ENTITIES));
        this.field_70715_bh.func_75776_a(5, new NonTamedTargetGoal<>(this, MonsterEntity.class, false, ATTACK_ENTITIES));

    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        // Both branches write 20 to field_111267_a, so tamed and untamed entities start alike.
        // field_111264_e is registered at 2.0 here and set to 4.0 whenever func_70903_f runs.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30000001192092896D);
        if (this.func_70909_n()) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        } else {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        }

        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
    }


    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return false;
        } else {
            Entity entity = source.func_76346_g();
            // Any damage that passes the func_180431_b check calls func_75270_a(false) on the
            // stored SitGoal. The null check covers damage that arrives before func_184651_r has
            // assigned it.
            if (this.field_70911_d != null) {
                this.field_70911_d.func_75270_a(false);
            }

            // Damage whose func_76346_g is non-null and neither a player nor an arrow becomes
            // (amount + 1) / 2: 7 becomes 4, 1 stays 1, and 0.5 rises to 0.75. Sources with no
            // such entity keep the full amount.
            if (entity != null && !(entity instanceof PlayerEntity) && !(entity instanceof AbstractArrowEntity)) {
                amount = (amount + 1.0F) / 2.0F;
            }

            return super.func_70097_a(source, amount);
        }
    }

    public boolean func_70652_k(Entity entityIn) {
        // The attribute value is truncated to an int before the float cast, so 4.0 deals 4 while
        // 2.7 would deal 2. func_174815_a runs only when the hit reports success.
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (float)((int)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e()));
        if (flag) {
            this.func_174815_a(this, entityIn);
        }

        return flag;
    }

    /**
     * Every call writes 20 to field_111267_a and 4 to field_111264_e, whatever the argument. Only
     * true also calls func_70606_j(20.0F).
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
        // Spawn eggs go to super before any other check, so they behave the same on tamed and
        // untamed entities.
        if (itemstack.func_77973_b() instanceof SpawnEggItem) {
            return super.func_184645_a(player, hand);
        } else if (this.field_70170_p.field_72995_K) {
            // When field_72995_K is set, nothing changes here. The result only reports whether the
            // owner, or a player holding the kikoriki item, is interacting.
            return this.func_152114_e(player) || item == ItemInit.KIKORIKI_ITEM.get();
        } else {
            if (this.func_70909_n()) {
                // Healing needs three things: an item passing func_219971_r, a func_219967_s()
                // value passing func_221467_c, and func_110143_aJ below func_110138_aP. One item
                // is used up unless field_75098_d is set, and the heal amount is that value's
                // func_221466_a.
                if (item.func_219971_r() && item.func_219967_s().func_221467_c() && this.func_110143_aJ() < this.func_110138_aP()) {
                    if (!player.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                    }

                    this.func_70691_i((float)item.func_219967_s().func_221466_a());
                    return true;
                }

                if (!(item instanceof DyeItem)) {
                    boolean flag = super.func_184645_a(player, hand);
                    // func_70911_d's state is toggled when super declines the interaction or
                    // func_70631_g_ is true. Only the owner toggles it.
                    if ((!flag || this.func_70631_g_()) && this.func_152114_e(player)) {
                        this.field_70911_d.func_75270_a(!this.func_70906_o());
                    }

                    return flag;
                }

                // Non-dye items have already returned above, so only dye reaches this block. If
                // the player is the owner and func_70877_b rejects the stack, the owner toggles
                // sitting, field_70703_bu is cleared, field_70699_by.func_75499_g() runs and
                // func_70624_b gets null. Execution then falls through to the super call at the
                // end.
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

                // nextInt(3) == 0 gives a one-in-three chance per item.
                // ForgeEventFactory.onAnimalTame returns true when the event is cancelled, so a
                // cancelled event always takes the else branch, and the item is still spent.
                if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                    // On success the stored SitGoal is set to true, so a newly won entity starts
                    // sitting, and world event byte 7 is sent. The failure branch sends 6.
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

            // Reached by dye on a tamed entity and by an untamed entity offered anything other
            // than the kikoriki item.
            return super.func_184645_a(player, hand);
        }
    }

    public AgeableEntity func_90011_a(AgeableEntity ageable) {
        return null;
    }


    /**
     * Decides whether target may be attacked on behalf of owner. CreeperEntity, GhastEntity and
     * any SmesharikEntity are refused. So are a player that the owner's func_96122_a rejects and
     * an AbstractHorseEntity with func_110248_bS set. Any other TameableEntity is allowed only
     * while its func_70909_n is false, and targets that are not tameable are allowed.
     */
    public boolean func_142018_a(LivingEntity target, LivingEntity owner) {
        if (!(target instanceof CreeperEntity) && !(target instanceof GhastEntity)) {
            if (target instanceof SmesharikEntity) {
                return false;
            } else if (target instanceof TigriciaEntity) {
                TigriciaEntity rosaentity = (TigriciaEntity)target;
                return !rosaentity.func_70909_n() || rosaentity.func_70902_q() != owner;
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
