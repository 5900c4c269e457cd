/*
 * Defines a GeckoLib-animated creature that can spawn only inside isNearNewYear()'s window, fights
 * for its owner, and can be won over with ItemInit.KIKORIKI_ITEM. func_184651_r stores the sit
 * goal in field_70911_d so the interaction handler can toggle it. func_110147_ax registers the
 * attack attribute at 2, and the constructor's func_70903_f(false) call then raises it to the 4
 * that func_70652_k deals. Damage from non-player, non-arrow sources is cut before it reaches the
 * superclass.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.entity.ai.FollowTigriciaGoal;
import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.init.ModEntityTypes;

import java.time.LocalDate;
import java.time.temporal.ChronoField;
import java.util.Random;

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
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.passive.horse.AbstractHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.DyeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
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

public class MouserikiEntity extends SmesharikEntity implements IAnimatable {
    /**
     * Per-instance animation state returned by getFactory, so each entity animates on its own.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public MouserikiEntity(EntityType<? extends MouserikiEntity> type, World worldIn) {
        super(type, worldIn);
        ((GroundPathNavigator)this.func_70661_as()).func_179688_b(true);
        // Sets field_111264_e to 4, above the base of 2 registered in func_110147_ax, so a freshly
        // built entity deals 4. It relies on that registration having already happened.
        this.func_70903_f(false);
    }

    public MouserikiEntity(World worldIn) {
        this(ModEntityTypes.MOUSERIKI, worldIn);
    }

    /**
     * Movement takes priority over sitting. The sit clip plays once, walk and idle loop, and every
     * path returns CONTINUE.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.mouseriki.walk", true));
            return PlayState.CONTINUE;
        }
        else if(this.func_70906_o()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.mouseriki.sit", false));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.mouseriki.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // One controller with a 2-tick transition between clips, driven by predicate.
        data.addAnimationController(new AnimationController(this, "controller", 2, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Returns false outside isNearNewYear(). Otherwise it needs Blocks.field_196658_i below pos
     * and func_226659_b_(pos, 0) strictly above 8, so a value of 8 fails.
     */
    public static boolean canMouserikiSpawn(EntityType<? extends MouserikiEntity> tameable, IWorld worldIn, SpawnReason reason, BlockPos pos, Random random) {
        if(isNearNewYear()) {
            return worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_196658_i && worldIn.func_226659_b_(pos, 0) > 8;
        }
        return false;
    }
    // True only on December 31st and January 1st.
    private static boolean isNearNewYear() {
        // LocalDate.now() follows the host's default time zone, not the player's.
        LocalDate localdate = LocalDate.now();
        int i = localdate.get(ChronoField.DAY_OF_MONTH);
        int j = localdate.get(ChronoField.MONTH_OF_YEAR);
        return (j == 12 && i >= 31) || (j == 1 && i <= 1);
    }

    @Override
    protected void func_184651_r() {
        // No panic goal is registered, so swimming at priority 1 comes first. The sit goal is kept
        // in field_70911_d so func_184645_a can toggle it.
        this.field_70911_d = new SitGoal(this);
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        // IronNurseEntity and DemonEntity are fled from as far as 24 blocks, at 1.5 both near and
        // far. That is a wider and faster escape than from GiantButterFlyEntity.
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, IronNurseEntity.class, 24.0F, 1.5D, 1.5D));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, DemonEntity.class, 24.0F, 1.5D, 1.5D));
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, GiantButterFlyEntity.class, 6.0F, 1.0D, 1.1D));
        // Following the owner at 4 is chosen over melee at 5 when they compete, the reverse of the
        // order for melee.
        this.field_70714_bg.func_75776_a(4, new FollowOwnerGoal(this, 1.25D, 10.0F, 2.0F, false));
        this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.D, true));
        this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, false));
        this.field_70714_bg.func_75776_a(7, new OpenDoorGoal(this, true));
        this.field_70714_bg.func_75776_a(8, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(9, new FollowTigriciaGoal(this, 1.0D, 3.0F, 7.0F));
        this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(11, new LookRandomlyGoal(this));
        // Hitting back at whatever hurt the owner outranks joining the owner's attacks. Both goals
        // filter candidates through func_142018_a.
        this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new OwnerHurtTargetGoal(this));
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        // The 0.25F literal is widened to double. field_111267_a is 20 regardless of any ownership
        // state.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25F);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        // Registers field_111264_e with base 2; func_70903_f later overwrites it with 4.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
    }
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return false;
        } else {
            // Unlike the sit-clearing hit handling elsewhere, this handler leaves field_70911_d
            // untouched, so a seated entity stays seated when hurt.
            Entity entity = source.func_76346_g();

            // Damage from non-player, non-arrow sources is roughly halved
            if (entity != null && !(entity instanceof PlayerEntity) && !(entity instanceof AbstractArrowEntity)) {
                // Example: 7 becomes (7 + 1) / 2 = 4, and 1 stays 1.
                amount = (amount + 1.0F) / 2.0F;
            }
            return super.func_70097_a(source, amount);
        }
    }
    @Override
    public boolean func_70652_k(Entity entityIn) {
        // The attribute value is cast to int, so 4.9 deals 4. func_174815_a runs only on an
        // accepted hit.
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (int)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
        if (flag) {
            this.func_174815_a(this, entityIn);
        }
        return flag;
    }
    @Override
    public void func_70903_f(boolean tamed) {
        // Both branches set max health to 20, and the tamed branch also calls func_70606_j(20.0F).
        // Attack resets to 4 on every call.
        super.func_70903_f(tamed);
        if (tamed) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
            this.func_70606_j(20.0F);
        } else {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        }
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
    }

    @Override
    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        Item item = itemstack.func_77973_b();
        // Spawn eggs bypass every check below.
        if (itemstack.func_77973_b() instanceof SpawnEggItem) {
            return super.func_184645_a(player, hand);
        } else if (this.field_70170_p.field_72995_K) {
            // The client side only predicts the result: true for the owner or for a holder of
            // ItemInit.KIKORIKI_ITEM.
            return this.func_152114_e(player) || item == ItemInit.KIKORIKI_ITEM.get();
        } else {
            if (this.func_70909_n()) {
                // Either of two items heals, and only below maximum health. The amount healed is
                // the item's func_219967_s().func_221466_a() value.
                if ((item == Items.field_151172_bF || item == Items.field_151150_bK) && this.func_110143_aJ() < this.func_110138_aP()) {
                    // Players with field_75098_d set keep the item.
                    if (!player.field_71075_bZ.field_75098_d) {
                        itemstack.func_190918_g(1);
                    }

                    this.func_70691_i((float)item.func_219967_s().func_221466_a());
                    return true;
                }

                if (!(item instanceof DyeItem)) {
                    // Non-dye items go to super first, and the sit toggle depends on its answer.
                    boolean flag = super.func_184645_a(player, hand);
                    // The sit flag is toggled when the superclass declined or when func_70631_g_()
                    // is true. Only the owner toggles it.
                    if ((!flag || this.func_70631_g_()) && this.func_152114_e(player)) {
                        this.field_70911_d.func_75270_a(!this.func_70906_o());
                    }

                    return flag;
                }

                // Only dyes reach here. When func_70877_b(itemstack) is false, the owner toggles
                // sitting and jumping, the path and the target are cleared, and control then falls
                // to the final super call.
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

                // One-in-three roll; short-circuiting means onAnimalTame fires only after a
                // winning roll, and a cancelled event counts as a failure. Success and failure
                // broadcast different status bytes.
                if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                    this.func_193101_c(player);
                    this.field_70699_by.func_75499_g();
                    this.func_70624_b(null);
                    this.field_70911_d.func_75270_a(true);
                    this.field_70170_p.func_72960_a(this, (byte)7);
                } else {
                    this.field_70170_p.func_72960_a(this, (byte)6);
                }

                // Returns true on both outcomes, because the item was spent.
                return true;
            }

            return super.func_184645_a(player, hand);
        }
    }

    public AgeableEntity func_90011_a(AgeableEntity ageable) {
        // Returns null, so no offspring comes from this method.
        return null;
    }

    /**
     * Creepers, ghasts and any SmesharikEntity, this class included, are refused first. Players
     * are refused when the owner player cannot harm them by func_96122_a, and horses when
     * func_110248_bS() is true. Any other TameableEntity is refused when func_70909_n() is true;
     * everything else is a valid target.
     */
    public boolean func_142018_a(LivingEntity target, LivingEntity owner) {
        if (!(target instanceof CreeperEntity) && !(target instanceof GhastEntity)) {
            if (target instanceof SmesharikEntity) {
                return false;
            } else if (target instanceof MouserikiEntity) {
                MouserikiEntity mouserikientity = (MouserikiEntity)target;
                return !mouserikientity.func_70909_n() || mouserikientity.func_70902_q() != owner;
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
