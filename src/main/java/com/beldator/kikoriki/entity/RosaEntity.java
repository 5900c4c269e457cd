/*
 * Defines a tameable creature animated through GeckoLib: an AnimationFactory plus one controller
 * whose predicate picks a move, sit or idle clip. Goal setup wires swimming, a SitGoal, avoidance
 * of three entity classes, melee attack, owner following, wandering, door opening, candy
 * temptation and looking, plus target selectors driven by the TARGET_ENTITIES and ATTACK_ENTITIES
 * predicates. Overrides adjust attribute values, incoming damage, outgoing hits and player
 * interaction, where candy heals a tamed entity and KIKORIKI_ITEM gives a one-in-three taming
 * chance. The SitGoal kept in field_70911_d is created in goal setup and later toggled by the
 * damage and interaction handlers.
 */
package com.beldator.kikoriki.entity;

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

public class RosaEntity extends SmesharikEntity implements IAnimatable {
    /**
     * Per-instance GeckoLib animation state, handed out by getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Items that draw the entity through the TemptGoal at priority 9 and also count as healing
     * items for a tamed entity in func_184645_a.
     */
    private static final Ingredient TEMPTATION_ITEMS = Ingredient.func_199804_a(ItemInit.CANDY1.get(),
            ItemInit.CANDY2.get(),
            ItemInit.CANDY3.get());
    /**
     * Matches one exact entity type. It is paired with AnimalEntity in a NonTamedTargetGoal, so it
     * only picks targets while the entity is untamed.
     */
    public static final Predicate<LivingEntity> TARGET_ENTITIES = entity -> {
        EntityType<?> entitytype = entity.func_200600_R();
        return entitytype == EntityType.field_220356_B;
    };
    /**
     * Exact-type test against seven entity types, used with MonsterEntity in a second
     * NonTamedTargetGoal. Because == compares the EntityType itself, other types never match even
     * if they share a class.
     */
    public static final Predicate<LivingEntity> ATTACK_ENTITIES = entity -> {
        EntityType<?> entitytype = entity.func_200600_R();
        return entitytype == EntityType.field_220350_aJ
                || entitytype == EntityType.field_200758_ax
                || entitytype == EntityType.field_200806_t
                || entitytype == EntityType.field_200755_au
                || entitytype == EntityType.field_220352_aU
                || entitytype == EntityType.field_200759_ay
                || entitytype == EntityType.field_200764_D;
    };

    /**
     * Sets a flag on the ground navigator, then calls the overridden func_70903_f(false), so its
     * attribute values are in place from construction.
     */
    public RosaEntity(EntityType<? extends RosaEntity> type, World worldIn) {
        super(type, worldIn);
        ((GroundPathNavigator)this.func_70661_as()).func_179688_b(true);
        func_70903_f(false);
    }

    /**
     * Convenience constructor that uses the registered ROSA type.
     */
    public RosaEntity(World worldIn) {
        this(ModEntityTypes.ROSA, worldIn);
    }

    /**
     * Chooses one clip per call, and movement is checked first, so a moving entity plays move even
     * when func_70906_o is true. Move and idle loop while sit plays once. Every branch returns
     * CONTINUE, so the controller is never stopped.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.rosa.move", true));
            return PlayState.CONTINUE;
        }
        if (this.func_70906_o()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.rosa.sit", false));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.rosa.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // One controller named controller with a transition length of 2 ticks, driven by
        // predicate.
        data.addAnimationController(new AnimationController(this, "controller",2, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Lower priority numbers win in each selector. The SitGoal is stored in a field before it is
     * registered because the damage and interaction handlers toggle it later.
     */
    @Override
    protected void func_184651_r() {
        this.field_70911_d = new SitGoal(this);
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        // Each avoid goal flees its class within 6 blocks, at speed 1.0 when farther away and 1.1
        // when close.
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, IronNurseEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, DemonEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, GiantButterFlyEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.25D, true));
        // Follows the owner at speed 1.25, starting beyond 10 blocks and stopping within 2.
        this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 1.25D, 10.0F, 2.0F, false));
        this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, false));
        this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
        this.field_70714_bg.func_75776_a(9, new TemptGoal(this, 1.0D, false, TEMPTATION_ITEMS));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(10, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new OwnerHurtTargetGoal(this));
        this.field_70715_bh.func_75776_a(3, (new HurtByTargetGoal(this)).func_220794_a());
        this.field_70715_bh.func_75776_a(4, new NonTamedTargetGoal(this, AnimalEntity.class, false, TARGET_ENTITIES));
        this.field_70715_bh.func_75776_a(4, new NonTamedTargetGoal(this, MonsterEntity.class, false, ATTACK_ENTITIES));
    }

    /**
     * Both branches of the func_70909_n test assign 20.0, so the value here does not depend on it.
     * The attack attribute is added with 2.0 here, and func_70903_f, which the constructor calls,
     * then sets it to 4.0.
     */
    @Override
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

    /**
     * Left empty, so nothing runs for this position and block state, including the superclass
     * behaviour.
     */
    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
    }

    /**
     * Returns false without calling super when func_180431_b accepts the source. Otherwise the sit
     * state is cleared if the SitGoal exists. Damage from a source entity that is neither a player
     * nor an arrow becomes (amount + 1) / 2: 7 becomes 4, 1 stays 1, and 0 becomes 0.5. Damage
     * with no source entity passes unchanged.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return false;
        } else {
            Entity entity = source.func_76346_g();
            if (this.field_70911_d != null) {
                this.field_70911_d.func_75270_a(false);
            }

            if (entity != null && !(entity instanceof PlayerEntity) && !(entity instanceof AbstractArrowEntity)) {
                amount = (amount + 1.0F) / 2.0F;
            }

            return super.func_70097_a(source, amount);
        }
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Damage is the current field_111264_e attribute value cast to int, so 4.0 and 4.9 both
        // deal 4. func_174815_a runs only when the target accepted the hit.
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (float)((int)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e()));
        if (flag) {
            this.func_174815_a(this, entityIn);
        }

        return flag;
    }

    /**
     * Max health stays 20 in both cases, and taming also sets current health to 20. The 4.0
     * written after the branch replaces the 2.0 from func_110147_ax on every call.
     */
    @Override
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

    /**
     * Spawn eggs go straight to super. On the client (field_72995_K) it only reports success for
     * the owner or KIKORIKI_ITEM. On the server, a tamed entity handles healing, sitting and dye,
     * while an untamed one handles taming.
     */
    @Override
    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        Item item = itemstack.func_77973_b();
        if (itemstack.func_77973_b() instanceof SpawnEggItem) {
            return super.func_184645_a(player, hand);
        } else if (this.field_70170_p.field_72995_K) {
            return this.func_152114_e(player) || item == ItemInit.KIKORIKI_ITEM.get();
        } else {
            if (this.func_70909_n()) {
                // Healing needs health below the maximum. The stack shrinks by one unless
                // field_75098_d is set. The heal amount comes from func_219967_s().func_221466_a()
                // when func_219971_r is true, and is 2.0 otherwise.
                if ((item == ItemInit.CANDY1.get() || item == ItemInit.CANDY2.get() || item == ItemInit.CANDY3.get() || item == Items.field_222070_lD) && this.func_110143_aJ() < this.func_110138_aP()) {
                    if (!player.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                    }

                    this.func_70691_i(item.func_219971_r() ? (float)item.func_219967_s().func_221466_a() : 2.0F);
                    return true;
                }

                // Super is tried first; sitting is toggled when super declines or func_70631_g_ is
                // true, and only for the owner.
                if (!(item instanceof DyeItem)) {
                    boolean flag = super.func_184645_a(player, hand);
                    if ((!flag || this.func_70631_g_()) && this.func_152114_e(player)) {
                        this.field_70911_d.func_75270_a(!this.func_70906_o());
                    }

                    return flag;
                }

                // Reached only for dye items. The owner's sit toggle, the flag reset, the
                // navigator call and the target clear all run only when func_70877_b rejects the
                // stack. Afterwards control falls through to super.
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
        // The baby is created whatever the partner is. It gets this entity's UUID from
        // func_184753_b and is marked tamed only when that UUID is non-null.
        BabyRosaEntity babyrosaentity = ModEntityTypes.BABY_ROSA.func_200721_a(this.field_70170_p);
        UUID uuid = this.func_184753_b();
        if (uuid != null) {
            babyrosaentity.func_184754_b(uuid);
            babyrosaentity.func_70903_f(true);
        }

        return babyrosaentity;
    }

    @Override
    public boolean func_142018_a(LivingEntity target, LivingEntity owner) {
        if (!(target instanceof CreeperEntity) && !(target instanceof GhastEntity) && !(target instanceof SmesharikEntity)) {
            if (target instanceof RosaEntity) {
                RosaEntity rosaentity = (RosaEntity)target;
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
