/*
 * Defines a GeckoLib-animated mob built on SmesharikEntity. The animation predicate picks a move,
 * sit or idle clip each frame. func_184651_r fills two goal lists, and the SitGoal it stores in
 * field_70911_d is later toggled by the damage and click handlers. Attribute values are set at
 * registration, in func_70903_f and on every func_70636_d tick. func_70097_a scales incoming
 * damage, func_184645_a handles feeding, sitting and the KIKORIKI_ITEM roll, func_90011_a builds a
 * BabyWalleyEntity, and func_142018_a filters which targets are allowed.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.entity.ai.FollowTigriciaGoal;
import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.init.ModEntityTypes;

import java.util.UUID;
import java.util.function.Predicate;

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
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class WalleyEntity extends SmesharikEntity implements IAnimatable {

    //Animation Factory
    private AnimationFactory factory = new AnimationFactory(this);

    //Food Ingredients
    private static final Ingredient TEMPTATION_ITEMS = Ingredient.func_199804_a(ItemInit.CANDY1.get(), ItemInit.CANDY2.get(), ItemInit.CANDY3.get());

    //Targeting Predicates
    public static final Predicate<LivingEntity> TARGET_ENTITIES = (entity) -> {
        EntityType<?> entitytype = entity.func_200600_R();
        return entitytype == EntityType.field_220356_B || entitytype == EntityType.field_200724_aC;
    };

    public static final Predicate<LivingEntity> ATTACK_ENTITIES = (entity) -> {
        EntityType<?> entitytype = entity.func_200600_R();
        return entitytype == EntityType.field_220350_aJ || entitytype == EntityType.field_200758_ax || entitytype == EntityType.field_200806_t || entitytype == EntityType.field_200755_au || entitytype == EntityType.field_220352_aU || entitytype == EntityType.field_200759_ay || entitytype == EntityType.field_200764_D;
    };

    //WalleyEntity Constructor
    public WalleyEntity(EntityType<? extends WalleyEntity> type, World worldIn) {
        super(type, worldIn);
        ((GroundPathNavigator)this.func_70661_as()).func_179688_b(true);
        // Runs this class's func_70903_f override, so a new instance gets its field_111267_a and
        // field_111264_e writes from there.
        this.func_70903_f(false);
        this.field_70138_W = 1.0F;
    }

    //Entity Instance Constructor
    public WalleyEntity(World worldIn) {
        // Uses the registered WALLEY type, so every instance made this way shares the type object.
        this(ModEntityTypes.WALLEY, worldIn);
    }
    //Animation Predicate
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event){
        // Movement is tested first, so a moving entity plays the move clip even when func_70906_o
        // also holds.
        if (event.isMoving()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.walley.move", true));
            return PlayState.CONTINUE;
        }
        if (this.func_70906_o()){
            // Loop flag false, so the sit clip plays once per setAnimation rather than repeating
            // like move and idle.
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.walley.sit", false));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.walley.idle", true));
        return PlayState.CONTINUE;
    }

    //Animation Controller
    @Override
    public void registerControllers(AnimationData data) {
        // One controller with a 2-tick transition; predicate runs for every animation update and
        // always returns CONTINUE.
        data.addAnimationController(new AnimationController(this, "controller", 2, this::predicate));
    }

    //Animation Getter
    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    protected void func_184651_r() {
        this.field_70911_d = new SitGoal(this);
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        // Three avoid goals share priority 3, each fleeing its class within 6 blocks at speeds 1.0
        // and 1.1.
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, IronNurseEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, DemonEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, GiantButterFlyEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.25D, true));
        this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 1.25D, 10.0F, 2.0F, false));
        this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, false));
        this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, true));
        this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(9, new FollowTigriciaGoal(this, 1.0D, 3.0F, 7.0F));
        this.field_70714_bg.func_75776_a(10, new TemptGoal(this, 1.0D, false, TEMPTATION_ITEMS));
        this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(12, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new OwnerHurtTargetGoal(this));
        this.field_70715_bh.func_75776_a(3, (new HurtByTargetGoal(this)).func_220794_a());
        // Both target goals share priority 4; each pairs a broad class with a predicate above, so
        // only the listed types are picked.
        this.field_70715_bh.func_75776_a(4, new NonTamedTargetGoal(this, AnimalEntity.class, false, TARGET_ENTITIES));
        this.field_70715_bh.func_75776_a(4, new NonTamedTargetGoal(this, MonsterEntity.class, false, ATTACK_ENTITIES));
    }

    protected void func_110147_ax(){
        super.func_110147_ax();
        // Starting speed of 0.25; func_70636_d overwrites it on every living tick.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        if (this.func_70909_n()){
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        } else {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        }
        // Writes 2.0 into field_111264_e, and func_70903_f writes 4.0 into the same attribute on
        // each call, including the constructor call.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
        this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(4.0D);
    }

    public void func_70636_d(){
        super.func_70636_d();
        if (this.func_70089_S()) {
            // While func_70610_aX holds, speed is forced to 0, and the easing below restarts from
            // 0 once it clears.
            if (this.func_70610_aX()){
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
            } else {
                // Ease the movement speed towards a faster value while chasing a target
                double targetSpeed = this.func_70638_az() != null ? 0.35D : 0.3D;
                // Reads the current value each tick, so the target of 0.3 or 0.35 is approached
                // over many ticks rather than set at once.
                double currentSpeed = this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b();
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(MathHelper.func_219803_d(0.1D, currentSpeed, targetSpeed));
            }
        }
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        // Returns false before the sit state changes, so a source that func_180431_b rejects
        // leaves a sitting entity seated.
        if (this.func_180431_b(source)) {
            return false;
        } else {
            Entity entity = source.func_76346_g();
            // Any accepted hit passes false to the SitGoal, before the amount is changed.
            if (this.field_70911_d != null) {
                this.field_70911_d.func_75270_a(false);
            }
            // Damage from non-player, non-arrow attackers is amplified
            if (entity != null && !(entity instanceof PlayerEntity) && !(entity instanceof AbstractArrowEntity)) {
                // For example, 4 damage from such an attacker becomes (4 + 1) * 3 = 15; a player
                // or arrow still deals 4.
                amount = (amount + 1.0F) * 3.0F;
            }
            return super.func_70097_a(source, amount);
        }
    }

    public boolean func_70652_k(Entity entityIn) {
        // The attribute value is cast to int, so 4.0 deals 4 and a value such as 2.5 would deal 2.
        boolean attacked = entityIn.func_70097_a(DamageSource.func_76358_a(this), (int)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
        if (attacked) {
            // Runs only after a hit succeeds; a rejected hit returns false without it.
            this.func_174815_a(this, entityIn);
        }
        return attacked;
    }

    public void func_70903_f(boolean tamed) {
        // Both branches write 20.0 to field_111267_a; only the true branch also calls
        // func_70606_j(20.0F).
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
        // Spawn eggs go straight to super, ahead of every other check.
        if (itemstack.func_77973_b() instanceof SpawnEggItem) {
            return super.func_184645_a(player, hand);
        } else if (this.field_70170_p.field_72995_K) {
            // In this branch nothing changes; it only reports true for func_152114_e(player) or a
            // KIKORIKI_ITEM held in the hand.
            return this.func_152114_e(player) || item == ItemInit.KIKORIKI_ITEM.get();
        } else {
            if (this.func_70909_n()) {
                if (item == ItemInit.CANDY1.get() || item == ItemInit.CANDY2.get() || item == ItemInit.CANDY3.get() || item == Items.field_222070_lD) {
                    // Healing needs missing health; otherwise the item falls through to the handling
                    // below. An item that is no food heals 2.
                    if (this.func_110143_aJ() < this.func_110138_aP()){
                        // The stack shrinks by one only when field_75098_d is false.
                        if (!player.field_71075_bZ.field_75098_d) {
                            itemstack.func_190918_g(1);
                        }
                        this.func_70691_i(item.func_219971_r() ? (float)item.func_219967_s().func_221466_a() : 2.0F);
                        return true;
                    }
                }
                if (!(item instanceof DyeItem)) {
                    boolean handled = super.func_184645_a(player, hand);
                    // Sitting toggles when super did not handle the click, or when func_70631_g_
                    // holds even if it did. Only the owner toggles it.
                    if ((!handled || this.func_70631_g_()) && this.func_152114_e(player)){
                        this.field_70911_d.func_75270_a(!this.func_70906_o());
                    }
                    return handled;
                }
                // For a dye, the owner toggles sitting only when func_70877_b rejects the stack;
                // the steps below also clear field_70703_bu, the navigator path and the target.
                if (this.func_152114_e(player) && !this.func_70877_b(itemstack)) {
                    this.field_70911_d.func_75270_a(!this.func_70906_o());
                    this.field_70703_bu = false;
                    this.field_70699_by.func_75499_g();
                    this.func_70624_b(null);
                }
            } else if (item == ItemInit.KIKORIKI_ITEM.get()) {
                // The item is used up before the roll, so a failed attempt still costs one.
                if (!player.field_71075_bZ.field_75098_d) {
                    itemstack.func_190918_g(1);
                }
                // One in three chance to tame
                if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                    this.func_193101_c(player);
                    this.field_70699_by.func_75499_g();
                    this.func_70624_b(null);
                    // A freshly tamed entity is put into the sitting state through the SitGoal
                    // from func_184651_r.
                    this.field_70911_d.func_75270_a(true);
                    this.field_70170_p.func_72960_a(this, (byte)7);
                } else {
                    this.field_70170_p.func_72960_a(this, (byte)6);
                }
                // Returns true on both outcomes, so the click counts as handled even when the roll
                // fails.
                return true;
            }
            return super.func_184645_a(player, hand);
        }
    }
    /**
     * Creates a baby walley; if this walley has an owner, the baby is tamed by the same owner.
     * @param ageable Breeding partner
     */
    public AgeableEntity func_90011_a(AgeableEntity ageable) {
        // The ageable argument is not read; the baby depends only on this parent's func_184753_b.
        BabyWalleyEntity babywalleyentity = ModEntityTypes.BABY_WALLEY.func_200721_a(this.field_70170_p);
        UUID uuid = this.func_184753_b();
        if (uuid != null) {
            babywalleyentity.func_184754_b(uuid);
            // Calls the baby's func_70903_f(true) after copying the UUID, so the baby gets the
            // 20.0 writes and func_70606_j(20.0F) from that override.
            babywalleyentity.func_70903_f(true);
        }
        return babywalleyentity;
    }

    public boolean func_142018_a(LivingEntity target, LivingEntity owner) {
        // Checks run in order and the first match decides: Creeper and Ghast are always refused,
        // then any SmesharikEntity, then players that func_96122_a rejects, then horses with
        // func_110248_bS.
        if (!(target instanceof CreeperEntity) && !(target instanceof GhastEntity)) {
            if (target instanceof SmesharikEntity) {
                return false;
            } else if (target instanceof WalleyEntity) {
                WalleyEntity walleyentity = (WalleyEntity)target;
                return !walleyentity.func_70909_n() || walleyentity.func_70902_q() != owner;
            } else if (target instanceof PlayerEntity && owner instanceof PlayerEntity && !((PlayerEntity)owner).func_96122_a((PlayerEntity)target)) {
                return false;
            } else if (target instanceof AbstractHorseEntity && ((AbstractHorseEntity)target).func_110248_bS()) {
                return false;
            } else {
                // Any other target is allowed unless it is a TameableEntity for which func_70909_n
                // holds.
                return !(target instanceof TameableEntity) || !((TameableEntity)target).func_70909_n();
            }
        }
        return false;
    }
}
