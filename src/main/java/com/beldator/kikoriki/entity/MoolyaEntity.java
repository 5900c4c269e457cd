/*
 * Defines a tameable mob built on SmesharikEntity that plays GeckoLib walk, sit and idle
 * animations. A static spawn check allows natural spawns only on 31 December and 1 January, and
 * only over a given block where func_226659_b_(pos, 0) exceeds 8. func_184651_r stores a SitGoal
 * in field_70911_d, and the damage, interaction and taming methods all toggle that same goal. The
 * taming and attribute methods keep field_111267_a and field_111264_e at 20 and 8 whether tamed or
 * not, and func_70903_f also sets 20 through func_70606_j when taming.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.init.ModEntityTypes;

import java.time.LocalDate;
import java.time.temporal.ChronoField;
import java.util.Random;
import java.util.function.Predicate;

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

public class MoolyaEntity extends SmesharikEntity implements IAnimatable {


    /**
     * One factory per entity instance; GeckoLib reads it back through getFactory to keep this
     * mob's animation state.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public MoolyaEntity(EntityType<? extends MoolyaEntity> type, World worldIn) {
        super(type, worldIn);
        ((GroundPathNavigator)this.func_70661_as()).func_179688_b(true);
        this.func_70903_f(false);
    }

    public MoolyaEntity(World world) {
        this(ModEntityTypes.MOOLYA, world);
    }

    /**
     * Movement is checked first, so a sitting mob that is pushed plays the walk clip. The sit clip
     * plays once while walk and idle loop, and CONTINUE is returned on every path so the
     * controller never stops.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.moolya.walk", true));
            return PlayState.CONTINUE;
        }
        if (func_70906_o()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.moolya.sit", false));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.moolya.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        // A single controller with a transition length of 2 feeds every frame through predicate.
        animationData.addAnimationController(new AnimationController(this, "controller", 2, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Spawns fail outright outside the holiday window. Inside it, the block under pos must be
     * Blocks.field_196658_i and func_226659_b_ at pos must be above 8; a value of exactly 8 is
     * rejected.
     */
    public static boolean canMoolyaSpawn(EntityType<? extends MoolyaEntity> type, IWorld worldIn, SpawnReason reason, BlockPos pos, Random random) {
        if(isNearNewYear()) {
            return worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_196658_i && worldIn.func_226659_b_(pos, 0) > 8;
        }
        else return false;
    }

    /**
     * Uses the system clock in the default time zone. Because && binds tighter than ||, only 31
     * December and 1 January pass; 30 December gives j=12, i=30 and returns false.
     */
    private static boolean isNearNewYear() {
        LocalDate localdate = LocalDate.now();
        int i = localdate.get(ChronoField.DAY_OF_MONTH);
        int j = localdate.get(ChronoField.MONTH_OF_YEAR);
        return j == 12 && i >= 31 || j == 1 && i <= 1;
    }


    /**
     * The same item, Items.field_151015_O, is also the healing food in func_184645_a.
     */
    private static final Ingredient TEMPTATION_ITEMS = Ingredient.func_199804_a(Items.field_151015_O);

    /**
     * Matches exactly one entity type and is used only with the AnimalEntity target goal.
     */
    public static final Predicate<LivingEntity> TARGET_ENTITIES = (entity) -> {
        EntityType<?> entitytype = entity.func_200600_R();
        return entitytype == EntityType.field_220356_B;
    };

    // Можно добавить моба, если он тебя обидел)
    public static final Predicate<LivingEntity> ATTACK_ENTITIES = (entity) -> {
        EntityType<?> entitytype = entity.func_200600_R();
        // Seven types match; this filter is paired with the MonsterEntity target goal, so a type
        // here must also be a MonsterEntity to be chosen.
        return entitytype == EntityType.field_220350_aJ || entitytype == EntityType.field_200758_ax || entitytype == EntityType.field_200806_t
                || entitytype == EntityType.field_200755_au || entitytype == EntityType.field_220352_aU || entitytype == EntityType.field_200759_ay
                || entitytype == EntityType.field_200764_D;
    };

    protected void func_184651_r() {
        // The goal must be created here before any interaction or damage code toggles
        // field_70911_d.
        this.field_70911_d = new SitGoal(this);
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        // The three avoid goals share priority 3, each starting at 6 blocks with speeds 1.0 and
        // 1.1.
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, IronNurseEntity.class,
                6.0f, 1.0, 1.1));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, DemonEntity.class,
                6.0f, 1.0, 1.1));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, GiantButterFlyEntity.class,
                6.0f, 1.0, 1.1));
        // Melee chasing runs at 1.25 speed, ahead of following the owner at 5 and wandering at 6.
        this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.25d, true));
        this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
        this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        // Two door goals are registered, one built with false and one with true.
        this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
        this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
        this.field_70714_bg.func_75776_a(9, new TemptGoal(this, 1.0D, false, TEMPTATION_ITEMS));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, MoonyaEntity.class, 6.0F, 0.01F));
        this.field_70714_bg.func_75776_a(12, new LookRandomlyGoal(this));
        // Owner-driven targets come first; the two predicate-filtered goals share priority 4 and
        // act only while untamed.
        this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new OwnerHurtTargetGoal(this));
        this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, MoolyaEntity.class));
        this.field_70715_bh.func_75776_a(4, new NonTamedTargetGoal<>(this, AnimalEntity.class, false, TARGET_ENTITIES));
        this.field_70715_bh.func_75776_a(4, new NonTamedTargetGoal<>(this, MonsterEntity.class, false, ATTACK_ENTITIES));
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(64.0F);
        // Both branches set 20, so the starting value does not depend on func_70909_n.
        if (this.func_70909_n()) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0F);
        } else {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        }

        // field_111264_e is registered here with base 8; func_70903_f later only rewrites its
        // value.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
    }

    /**
     * An empty override, so the inherited behaviour for these arguments does nothing.
     */
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
    }


    /**
     * Sitting is cleared on any hit that func_180431_b does not reject, even if super later
     * refuses the damage. The null check covers calls made before func_184651_r has built the
     * goal.
     */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return false;
        } else {
            Entity entity = source.func_76346_g();
            if (this.field_70911_d != null) {
                this.field_70911_d.func_75270_a(false);
            }

            // Damage from non-player, non-arrow sources is roughly halved: 6.0 from a zombie
            // becomes (6+1)/2 = 3.5, while a player's 6.0 stays 6.0.
            if (entity != null && !(entity instanceof PlayerEntity) && !(entity instanceof AbstractArrowEntity)) {
                amount = (amount + 1.0F) / 2.0F;
            }

            return super.func_70097_a(source, amount);
        }
    }

    public boolean func_70652_k(Entity entityIn) {
        // The attack value is truncated to an int before use, so a base of 8.7 would deal 8.
        // func_174815_a runs only when the hit was accepted.
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (float)((int)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e()));
        if (flag) {
            this.func_174815_a(this, entityIn);
        }

        return flag;
    }

    public void func_70903_f(boolean tamed) {
        super.func_70903_f(tamed);
        // Taming also sets current health to 20 through func_70606_j; untaming changes only the
        // attribute.
        if (tamed) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0F);
            this.func_70606_j(20.0F);
        } else {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        }

        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
    }

    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        Item item = itemstack.func_77973_b();
        // Spawn eggs go straight to super before any tamed or taming logic.
        if ((itemstack.func_77973_b() instanceof SpawnEggItem)) {
            return super.func_184645_a(player, hand);
        } else if (this.field_70170_p.field_72995_K) {
            return this.func_152114_e(player) || item == ItemInit.KIKORIKI_ITEM.get();
        } else {
            if (this.func_70909_n()) {
                // Healing requires the mob to be below max health. One item is used up unless
                // field_75098_d is set, and the heal is the item's food value when func_219971_r
                // holds, else 2.
                if (item == Items.field_151015_O && this.func_110143_aJ() < this.func_110138_aP()) {
                    if(!player.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                    }
                    this.func_70691_i(item.func_219971_r() ? (float)item.func_219967_s().func_221466_a() : 2.0F);
                    return true;
                }

                if (!(item instanceof DyeItem)) {
                    boolean flag = super.func_184645_a(player, hand);
                    // Sitting toggles when the superclass declines the interaction or when
                    // func_70631_g_() holds. Only the owner toggles it.
                    if ((!flag || this.func_70631_g_()) && this.func_152114_e(player)) {
                        this.field_70911_d.func_75270_a(!this.func_70906_o());
                    }

                    return flag;
                }

                // A dye in the owner's hand that func_70877_b rejects toggles sitting and clears
                // movement and target. The code then falls through to the super call below.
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

                // nextInt(3) yields 0, 1 or 2, so taming succeeds one time in three, and only when
                // ForgeEventFactory.onAnimalTame returns false. Success sets the owner, makes the
                // mob sit and broadcasts status 7, while failure broadcasts 6.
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

    /**
     * Returns null, so no offspring object is ever produced.
     */
    public AgeableEntity func_90011_a(AgeableEntity ageable) {
        return null;
    }

    public boolean func_142018_a(LivingEntity target, LivingEntity owner) {
        // Creepers, ghasts and any SmesharikEntity are never valid targets for the owner.
        if (!(target instanceof CreeperEntity) && !(target instanceof GhastEntity) && !(target instanceof SmesharikEntity)) { //Нельзя убить ещё некоторых мобов, мало ли)
            if (target instanceof WolfEntity) {
                WolfEntity wolfentity = (WolfEntity)target;
                // A wolf is valid only if untamed or owned by someone else.
                return !wolfentity.func_70909_n() || wolfentity.func_70902_q() != owner;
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
