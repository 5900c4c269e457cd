/*
 * Defines a tameable creature that walks on land and swims in water, animated through GeckoLib and
 * driven by prioritised goal lists for avoiding, fighting, following its owner and seeking water.
 * A combined walk-and-swim navigator plans paths, and the inner movement controller turns those
 * paths into heading, speed and vertical push each tick, while the travel override damps motion in
 * water. The sit goal stored during goal registration is shared state: damage and player
 * interaction both toggle it. On the server, an untamed one is tamed by a specific item with a
 * one-in-three chance, and candy heals a tamed one.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.entity.ai.JumpOverWaterGoal;
import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.init.ModEntityTypes;

import java.time.LocalDate;
import java.time.temporal.ChronoField;
import java.util.EnumSet;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LeavesBlock;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.FollowBoatGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.entity.ai.goal.NonTamedTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SitGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.passive.horse.AbstractHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.DyeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.pathfinding.PathFinder;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.pathfinding.WalkAndSwimNodeProcessor;
import net.minecraft.pathfinding.WalkNodeProcessor;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class ChrumEntity extends SmesharikEntity implements IAnimatable{
   /**
    * Matches players within 24 blocks; the further chained calls narrow the match.
    * SwimWithPlayerGoal uses it to pick the closest player.
    */
   private static final EntityPredicate PLAYER_PREDICATE = (new EntityPredicate()).func_221013_a(24.0D).func_221011_b().func_221008_a().func_221014_c();
   /**
    * Groups the same three candy items that the interaction handler checks one by one when
    * healing.
    */
   private static final Ingredient TEMPTATION_ITEMS = Ingredient.func_199804_a(ItemInit.CANDY1.get(),ItemInit.CANDY2.get(),ItemInit.CANDY3.get());
   /**
    * Passed to the untamed animal-targeting goal; exactly one entity type passes.
    */
   public static final Predicate<LivingEntity> TARGET_ENTITIES = (entity) -> {
   EntityType<?> entityType = entity.func_200600_R();
      return entityType == EntityType.field_220356_B;
   };
   /**
    * Passed to the untamed monster-targeting goal, which also requires a MonsterEntity, so a type
    * listed here is hunted only if it is one. The last type listed also appears in
    * TARGET_ENTITIES.
    */
   public static final Predicate<LivingEntity> ATTACK_ENTITIES = (entity) -> {
   EntityType<?> entityType = entity.func_200600_R();
      return entityType == EntityType.field_220350_aJ || entityType == EntityType.field_200758_ax || entityType == EntityType.field_200806_t || entityType == EntityType.field_200755_au || entityType == EntityType.field_220352_aU || entityType == EntityType.field_200759_ay || entityType == EntityType.field_200764_D || entityType == EntityType.field_220356_B;
   };
   /**
    * Holds this instance's animation state; GeckoLib reads it through getFactory.
    */
   private AnimationFactory factory = new AnimationFactory(this);

    /**
     * A water path cost of 0 keeps the pathfinder from treating water as a penalty. Swapping in
     * MoveHelperController makes every movement tick go through the steering below.
     */
    public ChrumEntity(EntityType<? extends ChrumEntity> type, World worldIn) {
        super(type, worldIn);
        this.func_184644_a(PathNodeType.WATER, 0.0F);
        this.field_70765_h = new ChrumEntity.MoveHelperController(this);
        this.field_70138_W = 1.0F;
     }

    /**
     * Uses the registered type so callers only need a world.
     */
    public ChrumEntity(World worldIn) {
        this(ModEntityTypes.CHRUM, worldIn);
     }

    /**
     * Branch order decides ties. Moving on land wins first, so a moving sitter shows the walk
     * animation. Sitting beats swimming, and "fly" plays whenever the creature is off the ground
     * and out of liquid. Every branch loops and returns CONTINUE, so the controller never stops.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {

        if (event.isMoving() && !this.isInLiquid()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chrum.walk", true));
            return PlayState.CONTINUE;
        }else if(this.func_70906_o()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chrum.sit", true));
            return PlayState.CONTINUE;
        }else if(this.isInLiquid() && event.isMoving()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chrum.swim", true));
            return PlayState.CONTINUE;
        }else if (!this.field_70122_E && !this.isInLiquid()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chrum.fly", true));
            return PlayState.CONTINUE;
        }
        else{
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.chrum.idle", true));
            return PlayState.CONTINUE;
        }
    }

    @Override
    public void registerControllers(AnimationData data) {
        // The 2 is GeckoLib's transition length in ticks used when the predicate switches
        // animations.
        data.addAnimationController(new AnimationController<>(this, "controller", 2, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Outside the New Year window this always refuses. Inside it, three tests must all pass: the
     * height is below the world-reported level plus 4, the block beneath matches the one
     * getBlockPathWeight also favours, and a value read at the position with amount 0 exceeds 8.
     */
    public static boolean canChrumSpawn(EntityType<ChrumEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
    if (isNearNewYear()) {
            return pos.func_177956_o() < world.func_181545_F() + 4 && world.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150354_m && world.func_226659_b_(pos, 0) > 8;
        } else {
            return false;
        }
    }

    /**
     * True when either of two world-contact checks holds; the animation predicate relies on it to
     * choose between walk and swim.
     */
    public boolean isInLiquid() {
        return this.func_70090_H() || this.func_203005_aq();
    }

   // True only on December 31st and January 1st.
   private static boolean isNearNewYear() {
      LocalDate localdate = LocalDate.now();
      int i = localdate.get(ChronoField.DAY_OF_MONTH);
      int j = localdate.get(ChronoField.MONTH_OF_YEAR);
      return j == 12 && i >= 31 || j == 1 && i <= 1;
   }


    /**
     * Lower numbers run first. The three avoid goals share priority 2, so each can run alongside
     * the others. The sit goal is kept in a field because damage and interaction later toggle it.
     * The target list tries owner defence first, then retaliation, then the two untamed-only
     * hunting goals.
     */
    protected void func_184651_r() {
        this.field_70911_d = new SitGoal(this);
        this.field_70714_bg.func_75776_a(1, this.field_70911_d);
        this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal<>(this, IronNurseEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal<>(this, DemonEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal<>(this, GiantButterFlyEntity.class, 6.0F, 1.0D, 1.1D));
        this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this,2.0D,true));
        this.field_70714_bg.func_75776_a(4, new JumpOverWaterGoal(this, 15));
        this.field_70714_bg.func_75776_a(5, new FollowOwnerGoal(this, 2.25D, 8.0F, 2.0F, true));
        this.field_70714_bg.func_75776_a(6, new ChrumEntity.SwimWithPlayerGoal(this, 4.0D));
        this.field_70714_bg.func_75776_a(7, new ChrumEntity.SwimGoal(this, 2.0D, 1));
        this.field_70714_bg.func_75776_a(8, new ChrumEntity.WanderGoal(this,  2.0D, 50));
        this.field_70714_bg.func_75776_a(9, new ChrumEntity.GoToWaterGoal(this, 2.2D));
        this.field_70714_bg.func_75776_a(10, new FollowBoatGoal(this));
        this.field_70714_bg.func_75776_a(11, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(12, new LookAtGoal(this, TurtleEntity.class, 10.0F, 0.01F));
        this.field_70714_bg.func_75776_a(13, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new OwnerHurtTargetGoal(this));
        this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(4, new NonTamedTargetGoal(this, AnimalEntity.class, false, TARGET_ENTITIES));
        this.field_70715_bh.func_75776_a(5, new NonTamedTargetGoal<>(this, MonsterEntity.class, false, ATTACK_ENTITIES));
    }

    /**
     * Swaps in the Navigator below so paths may cross both land and water.
     */
    protected PathNavigator func_175447_b(World worldIn) {
        return new ChrumEntity.Navigator(this, worldIn);
     }

    /**
     * Both health branches set 20, so being tamed does not change max health here. The attack
     * damage registered here as 2.0 becomes 4.0 once setTamed runs.
     */
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.15D);
        if (this.func_70909_n()) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        } else {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        }
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
    }

    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_203100_e;
    }


    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
     }

    public boolean func_70648_aU() {
        return true;
    }

    public boolean func_96092_aw() {
        return false;
     }

    /**
     * Only on the server and in water: it accelerates by 0.1 of the input, moves, then keeps 90%
     * of velocity, e.g. 0.2 becomes 0.18. Without an attack target it also sinks by 0.005 per
     * tick, opposing the 0.005 upward push in MoveHelperController.updateSpeed. Everywhere else
     * the inherited travel runs.
     */
    public void func_213352_e(Vec3d travelVector) {
        if (this.func_70613_aW() && this.func_70090_H()) {
            this.func_213309_a(0.1F, travelVector);
            this.func_213315_a(MoverType.SELF, this.func_213322_ci());
            this.func_213317_d(this.func_213322_ci().func_186678_a(0.9D));
            if (this.func_70638_az() == null) {
                this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.005D, 0.0D));
            }
        } else {
            super.func_213352_e(travelVector);
         }
    }

    /**
     * Any damage that gets past the invulnerability check stands the creature up. A non-player,
     * non-arrow attacker deals (amount + 1) / 2, e.g. 7 becomes 4 and 1 stays 1, while 0.5 rises
     * to 0.75. Damage with no attacker entity is not changed.
     */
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

    /**
     * The attack-damage attribute is truncated to an int, so 4.0 deals 4 and 2.5 would deal 2. The
     * follow-up helper runs only when the hit landed.
     */
    public boolean func_70652_k(Entity entityIn) {
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), (int) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
        if (flag) {
            func_174815_a(this, entityIn);
         }
        return flag;
    }

    /**
     * Max health stays 20 either way. Taming also refills current health to 20, and attack damage
     * becomes 4.0 whether or not it is tamed.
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
        // Spawn eggs always go to the inherited handler, before any client or taming logic.
        if (itemstack.func_77973_b() instanceof SpawnEggItem) {
              return super.func_184645_a(player, hand);
        } else if (this.field_70170_p.field_72995_K) {
                return this.func_152114_e(player) || item == ItemInit.KIKORIKI_ITEM.get();
        } else{
                if(this.func_70909_n()) {

                   // Healing needs a food item that is one of the three candies and health below
                   // max. It heals by that food's value and consumes one item unless the player is
                   // in creative mode.
                   if (item.func_219971_r() && (item == ItemInit.CANDY1.get() || item == ItemInit.CANDY2.get() || item == ItemInit.CANDY3.get()) && this.func_110143_aJ() < this.func_110138_aP()) {
                        if (!player.field_71075_bZ.field_75098_d) {
                            itemstack.func_190918_g(1);
                        }

                        this.func_70691_i(item.func_219967_s().func_221466_a());
                        return true;
                    } else if (!(item instanceof DyeItem)) {
                        boolean flag = super.func_184645_a(player, hand);
                        if ((!flag || this.func_70631_g_()) && this.func_152114_e(player)) {
                            this.field_70911_d.func_75270_a(!this.func_70906_o());
                        }
                        return flag;
                    }
                    // A dye item lands here. The owner toggles sitting, and jumping, path and
                    // target are cleared. Control then falls through to the inherited handler at
                    // the end.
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

                    // Taming needs a 1-in-3 roll and a Forge tame event that was not cancelled.
                    // Success sets the owner, drops the current path and target, and sits it down.
                    // Success and failure broadcast different status bytes, and both cases report
                    // the interaction as handled.
                    if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                          this.func_193101_c(player);
                          this.field_70699_by.func_75499_g();
                        this.func_70624_b(null);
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

    /**
     * No child entity is created; callers receive null.
     */
    public AgeableEntity func_90011_a(AgeableEntity ageable) {
        return null;
    }

    // Water and sand are preferred spots; elsewhere the light level decides.
    public float func_205022_a(BlockPos pos, IWorldReader worldIn) {
        // The fluid test runs first, so water scores 10 whatever lies beneath. Otherwise the
        // matching block below scores 10, and any other spot gets brightness minus 0.5, e.g. 0.8
        // gives 0.3, which ranks below both.
        if (worldIn.func_204610_c(pos).func_206884_a(FluidTags.field_206959_a)) {
               return 10.0F;
            }
        return worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150354_m ? 10.0F : worldIn.func_205052_D(pos) - 0.5F;
    }

    public boolean func_142018_a(LivingEntity target, LivingEntity owner) {
      // Creepers, ghasts and every SmesharikEntity are never valid targets for owner-directed
      // attacks.
      if (!(target instanceof CreeperEntity) && !(target instanceof GhastEntity) && !(target instanceof SmesharikEntity)) {
         if (target instanceof ChrumEntity && target instanceof TameableEntity) {
            ChrumEntity tameableentity = (ChrumEntity)target;
            return !tameableentity.func_70909_n() || tameableentity.func_70902_q() != owner;
         } else if (target instanceof PlayerEntity && owner instanceof PlayerEntity && !((PlayerEntity)owner).func_96122_a((PlayerEntity)target)) {
            return false;
         } else if (target instanceof AbstractHorseEntity && ((AbstractHorseEntity)target).func_110248_bS()) {
            return false;
         } else {
            // Any other tameable is a valid target only while untamed.
            return !(target instanceof TameableEntity) || !((TameableEntity)target).func_70909_n();
         }
      } else {
         return false;
      }
   }


    /**
     * Uses the swimmer navigator as a base but plans with a walk-and-swim node processor, so land
     * routes are allowed too.
     */
    static class Navigator extends SwimmerPathNavigator {
        Navigator(ChrumEntity chrumIn, World worldIn) {
            super(chrumIn, worldIn);
        }

        /**
         * Reports that navigation is always possible, whatever the medium.
         */
        protected boolean func_75485_k() {
            return true;
        }

        protected PathFinder func_179679_a(int maxVisitedNodes) {
            // The processor is stored in the inherited field before the PathFinder is built, so
            // later path calls use the same processor.
            this.field_179695_a = new WalkAndSwimNodeProcessor();
            return new PathFinder(this.field_179695_a, maxVisitedNodes);
        }

        /**
         * A position is acceptable when the block below it is not air.
         */
        public boolean func_188555_b(BlockPos pos) {
            return !this.field_75513_b.func_180495_p(pos.func_177977_b()).func_196958_f();
        }
    }

    static class SwimGoal extends RandomSwimmingGoal {
        private final ChrumEntity chrum;

        private SwimGoal(ChrumEntity chrum, double speedIn, int chance) {
            super(chrum, speedIn, chance);
            this.chrum = chrum;
        }

        /**
         * Random swimming starts only while in water, which keeps it from competing with
         * WanderGoal.
         */
        public boolean func_75250_a() {
            return super.func_75250_a() && this.field_75457_a.func_70090_H();
        }
    }

    static class WanderGoal extends RandomWalkingGoal {
        private final ChrumEntity chrum;

        private WanderGoal(ChrumEntity chrum, double speedIn, int chance) {
            super(chrum, speedIn, chance);
            this.chrum = chrum;
        }

        public boolean func_75250_a() {
            // The mirror of SwimGoal: random walking is refused while in water.
            return !this.field_75457_a.func_70090_H() ? super.func_75250_a() : false;
        }
    }

    static class GoToWaterGoal extends MoveToBlockGoal {
        private final ChrumEntity chrum;

        private GoToWaterGoal(ChrumEntity chrum, double speedIn) {
            // Children always use speed 2.0, adults the given speed. The search range is 24.
            super(chrum, chrum.func_70631_g_() ? 2.0D : speedIn, 24);
            this.chrum = chrum;
            this.field_203112_e = -1;
        }

        public boolean func_75253_b() {
            // Keeps heading for water until it is in water, its counter passes 1200, the
            // destination stops matching, or the creature is tamed; so a tamed one stops seeking
            // water.
            return !this.chrum.func_70090_H() && this.field_179493_e <= 1200 && this.func_179488_a(this.chrum.field_70170_p, this.field_179494_b) && !this.chrum.func_70909_n();
        }

        public boolean func_75250_a() {
            // Both branches give the same result: start only out of water, subject to the
            // inherited search.
            if (this.chrum.func_70631_g_() && !this.chrum.func_70090_H()) {
                return super.func_75250_a();
            } else {
                return !this.chrum.func_70090_H() ? super.func_75250_a() : false;
            }
        }

        public boolean func_203108_i() {
            // True when the goal's counter is a multiple of 160, e.g. 0, 160, 320.
            return this.field_179493_e % 160 == 0;
        }

        protected boolean func_179488_a(IWorldReader worldIn, BlockPos pos) {
            Block block = worldIn.func_180495_p(pos).func_177230_c();
        // Only the exact block compared here counts as a destination.
        return block == Blocks.field_150355_j;
        }
    }

    /**
     * A non-static inner class used with this creature as the tameable. Here minDist 8 is the
     * distance to start following, maxDist 2 is where it stops, and teleportToLeaves is true.
     */
    public class FollowOwnerGoal extends Goal {
        private final TameableEntity tameable;
        private LivingEntity owner;
        private final IWorldReader world;
        private final double followSpeed;
        private final PathNavigator navigator;
        private int timeToRecalcPath;
        private final float maxDist;
        private final float minDist;
        private float oldWaterCost;
        private final boolean teleportToLeaves;

        public FollowOwnerGoal(TameableEntity tameable, double speed, float minDist, float maxDist, boolean teleportToLeaves) {
            this.tameable = tameable;
            this.world = tameable.field_70170_p;
            this.followSpeed = speed;
            this.navigator = tameable.func_70661_as();
            this.minDist = minDist;
            this.maxDist = maxDist;
            this.teleportToLeaves = teleportToLeaves;
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        /**
         * Starts only with an owner who is not a spectator, while the creature is not sitting and
         * is at least minDist away (squared: 64 for 8). The owner is cached for the other methods.
         */
        public boolean func_75250_a() {
            LivingEntity livingentity = this.tameable.func_70902_q();
            if (livingentity == null) {
                return false;
            } else if (livingentity.func_175149_v()) {
                return false;
            } else if (this.tameable.func_70906_o()) {
                return false;
            } else if (this.tameable.func_70068_e(livingentity) < (double)(this.minDist * this.minDist)) {
                return false;
            } else {
                this.owner = livingentity;
                return true;
            }
        }

        /**
         * Stops once the path ends, the creature sits, or it comes within maxDist (squared: 4 for
         * 2).
         */
        public boolean func_75253_b() {
            if (this.navigator.func_75500_f()) {
                return false;
            } else if (this.tameable.func_70906_o()) {
                return false;
            } else {
                return !(this.tameable.func_70068_e(this.owner) <= (double)(this.maxDist * this.maxDist));
            }
        }

        /**
         * Saves the water path cost so resetTask can restore it, then sets it to 0 while
         * following.
         */
        public void func_75249_e() {
            this.timeToRecalcPath = 0;
            this.oldWaterCost = this.tameable.func_184643_a(PathNodeType.WATER);
            this.tameable.func_184644_a(PathNodeType.WATER, 0.0F);
        }

        /**
         * Clears the cached owner and path and restores the saved water cost. It must pair with
         * startExecuting, or the cost stays 0.
         */
        public void func_75251_c() {
            this.owner = null;
            this.navigator.func_75499_g();
            this.tameable.func_184644_a(PathNodeType.WATER, this.oldWaterCost);
        }

        /**
         * Looks at the owner every tick but repaths only every 10 ticks, and not while leashed or
         * riding. At 12 or more blocks (squared 144) it teleports instead of pathing.
         */
        public void func_75246_d() {
            this.tameable.func_70671_ap().func_75651_a(this.owner, 10.0F, (float)this.tameable.func_70646_bf());
            if (--this.timeToRecalcPath <= 0) {
                this.timeToRecalcPath = 10;
                if (!this.tameable.func_110167_bD() && !this.tameable.func_184218_aH()) {
                    if (this.tameable.func_70068_e(this.owner) >= 144.0D) {
                        this.tryToTeleportNearOwner();
                    } else {
                        this.navigator.func_75497_a(this.owner, this.followSpeed);
                    }
                }
            }
        }

        // Tries up to ten random spots around the owner to teleport to.
        private void tryToTeleportNearOwner() {
            // x and z vary within plus or minus 3 and y within plus or minus 1 of the owner's
            // block. The loop stops at the first success. If all ten fail, nothing moves until the
            // next 10-tick repath.
            BlockPos blockpos = new BlockPos(this.owner);

            for(int i = 0; i < 10; ++i) {
                int j = this.getRandomNumber(-3, 3);
                int k = this.getRandomNumber(-1, 1);
                int l = this.getRandomNumber(-3, 3);
                if (this.tryToTeleportTo(blockpos.func_177958_n() + j, blockpos.func_177956_o() + k, blockpos.func_177952_p() + l)) {
                    return;
                }
            }

        }

        private boolean tryToTeleportTo(int x, int y, int z) {
            // Spots under 2 blocks from the owner on both x and z are rejected, so it never lands
            // on top of the owner. The test uses the owner's exact coordinates, not its block.
            if (Math.abs((double)x - this.owner.func_226277_ct_()) < 2.0D && Math.abs((double)z - this.owner.func_226281_cx_()) < 2.0D) {
                return false;
            } else if (!this.isTeleportFriendlyBlock(new BlockPos(x, y, z))) {
                return false;
            } else {
                // Moves to the centre of the block (+0.5 on x and z) keeping the current rotation,
                // then drops the old path.
                this.tameable.func_70012_b((double)((float)x + 0.5F), (double)y, (double)((float)z + 0.5F), this.tameable.field_70177_z, this.tameable.field_70125_A);
                this.navigator.func_75499_g();
                return true;
            }
        }

        private boolean isTeleportFriendlyBlock(BlockPos pos) {
            // Only a walkable node type passes. Leaves below are rejected unless teleportToLeaves
            // is set.
            PathNodeType pathnodetype = WalkNodeProcessor.func_227480_b_(this.world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            if (pathnodetype != PathNodeType.WALKABLE) {
                return false;
            } else {
                BlockState blockstate = this.world.func_180495_p(pos.func_177977_b());
                if (!this.teleportToLeaves && blockstate.func_177230_c() instanceof LeavesBlock) {
                    return false;
                } else {
                    // Shifts the current bounding box by the offset from its present block to the
                    // target block and requires no collision there.
                    BlockPos blockpos = pos.func_177973_b(new BlockPos(this.tameable));
                    return this.world.func_226665_a__(this.tameable, this.tameable.func_174813_aQ().func_186670_a(blockpos));
                }
            }
        }

        private int getRandomNumber(int min, int max) {
            // Inclusive of both ends: for -3 and 3, nextInt(7) gives 0 to 6, shifted to -3 to 3.
            return this.tameable.func_70681_au().nextInt(max - min + 1) + min;
        }
    }

    static class SwimWithPlayerGoal extends Goal {
        private final ChrumEntity chrum;
        private final double speed;
        private PlayerEntity targetPlayer;

        SwimWithPlayerGoal(ChrumEntity chrumIn, double speedIn) {
           this.chrum = chrumIn;
           this.speed = speedIn;
           this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        /**
         * Looks up the closest matching player every check and starts only if that player is
         * swimming and is not this creature's attack target.
         */
        public boolean func_75250_a() {
           this.targetPlayer = this.chrum.field_70170_p.func_217370_a(ChrumEntity.PLAYER_PREDICATE, this.chrum);
           if (this.targetPlayer == null) {
              return false;
           } else {
              return this.targetPlayer.func_203007_ba() && this.chrum.func_70638_az() != this.targetPlayer;
           }
        }

        public boolean func_75253_b() {
           // Keeps going while the player swims and stays within 16 blocks (squared 256).
           return this.targetPlayer != null && this.targetPlayer.func_203007_ba() && this.chrum.func_70068_e(this.targetPlayer) < 256.0D;
        }

        public void func_75251_c() {
           this.targetPlayer = null;
           this.chrum.func_70661_as().func_75499_g();
        }

        public void func_75246_d() {
           // Vertical look speed is the creature's vertical face speed plus 20.
           this.chrum.func_70671_ap().func_75651_a(this.targetPlayer, (float)(this.chrum.func_184649_cE() + 20), (float)this.chrum.func_70646_bf());
           // Within 2.5 blocks (squared 6.25) it stops pathing, so it stays beside the player
           // instead of pushing into them.
           if (this.chrum.func_70068_e(this.targetPlayer) < 6.25D) {
              this.chrum.func_70661_as().func_75499_g();
           } else {
              this.chrum.func_70661_as().func_75497_a(this.targetPlayer, this.speed);
           }

        }
     }

    static class MoveHelperController extends MovementController {
        private final ChrumEntity chrum;

        MoveHelperController(ChrumEntity chrumIn) {
            super(chrumIn);
            this.chrum = chrumIn;
        }

        /**
         * In water it adds 0.005 upward each tick, and a child's speed drops to a third with a
         * floor of 0.06. On the ground the division by 1 leaves the speed unchanged, so only the
         * 0.06 floor applies.
         */
        private void updateSpeed() {
            if (this.chrum.func_70090_H()) {
                this.chrum.func_213317_d(this.chrum.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
                if (this.chrum.func_70631_g_()) {
                    this.chrum.func_70659_e(Math.max(this.chrum.func_70689_ay() / 3.0F, 0.06F));
                }

                }else if (this.chrum.field_70122_E) {
                this.chrum.func_70659_e(Math.max(this.chrum.func_70689_ay() / 1.0F, 0.06F));
            }

        }

        public void func_75641_c() {
            this.updateSpeed();
            // Steering runs only for a MOVE_TO action while the navigator still has a path;
            // otherwise speed is set to 0 so the creature stops.
            if (this.field_188491_h == MovementController.Action.MOVE_TO && !this.chrum.func_70661_as().func_75500_f()) {
                double d0 = this.field_75646_b - this.chrum.func_226277_ct_();
                double d1 = this.field_75647_c - this.chrum.func_226278_cu_();
                double d2 = this.field_75644_d - this.chrum.func_226281_cx_();
                double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);
                // Only the vertical part is normalised, giving the climb ratio: a target 3 up and
                // 4 across gives length 5 and d1 = 0.6.
                d1 = d1 / d3;
                // 180 / PI converts atan2's radians to degrees. The 90 is subtracted before the
                // heading is used.
                float f = (float)(MathHelper.func_181159_b(d2, d0) * (double)(180F / (float)Math.PI)) - 90.0F;
                // The heading turns at most 90 degrees per tick, and the body yaw is set to match.
                this.chrum.field_70177_z = this.func_75639_a(this.chrum.field_70177_z, f, 90.0F);
                this.chrum.field_70761_aq = this.chrum.field_70177_z;
                // Target speed is the movement modifier times the movement attribute, e.g. 2.0 ×
                // 0.15 = 0.3. Speed moves 12.5% of the way there each tick, so from 0 it reaches
                // 0.0375.
                float f1 = (float)(this.field_75645_e * this.chrum.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
                this.chrum.func_70659_e(MathHelper.func_219799_g(0.125F, this.chrum.func_70689_ay(), f1));
                // Adds vertical velocity of speed × climb ratio × 0.1, e.g. 0.0375 × 0.6 × 0.1 =
                // 0.00225, which lets it rise or dive toward waypoints while swimming.
                this.chrum.func_213317_d(this.chrum.func_213322_ci().func_72441_c(0.0D, (double)this.chrum.func_70689_ay() * d1 * 0.1D, 0.0D));
            } else {
                this.chrum.func_70659_e(0.0F);
            }

        }
     }
}
