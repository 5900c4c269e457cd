/*
 * Defines a hostile GeckoLib-animated mob with a ServerBossInfo bar, a fireball burst attack and
 * optional hovering. func_184651_r registers FireballAttackGoal ahead of melee and wandering
 * goals, and its targeting goals accept only targets within a vertical gap of 4.
 * FireballAttackGoal drives the synced ON_FIRE byte through setOnFire, and isCharged reads it
 * back. The bar is kept current from func_70619_bc and from the rename and player hooks, and the
 * animation predicate picks one looping clip on each call.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.init.ModEntityTypes;

import java.util.EnumSet;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.AbstractIllagerEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.FireballEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.Tag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class DemonEntity extends MonsterEntity implements IMob, IAnimatable {
   private AnimationFactory factory = new AnimationFactory(this);
   private final ServerBossInfo bossInfo = (ServerBossInfo)(new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS)).func_186741_a(true);
   private static final Predicate<Difficulty> HARD_DIFFICULTY_PREDICATE = (difficulty) -> {
      return difficulty == Difficulty.HARD;
   };
   private float heightOffset = 10.0F;
   /**
    * Starts at 0, so the first func_70619_bc call drops it to -1, resets it to 100 and replaces
    * the initial heightOffset of 10 straight away.
    */
   private int heightOffsetUpdateTime;
   // Bit 1 marks the charged (fireball) state
   private static final DataParameter<Byte> ON_FIRE = EntityDataManager.func_187226_a(DemonEntity.class, DataSerializers.field_187191_a);
    
    /**
     * Chooses the clip from two inputs: walk only when moving and field_70122_E is true, target
     * whenever field_70122_E is false whether moving or not, and idle otherwise. Every branch
     * returns CONTINUE, so the controller never stops.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event)
	{
		if (event.isMoving() && this.field_70122_E)
		{
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.demon.walk", true));
			return PlayState.CONTINUE;
		}

		else if (!this.field_70122_E)
		{
			event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.demon.target", true));
			return PlayState.CONTINUE;
		}

		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.demon.idle", true));
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data)
	{
		// The 10 is GeckoLib's transition length in ticks when the predicate switches clips.
		data.addAnimationController(new AnimationController<>(this, "controller", 10, this::predicate));
	}

	@Override
	public AnimationFactory getFactory()
	{
		return this.factory;
	}
    
   public DemonEntity(EntityType<? extends DemonEntity> type, World world) {
      super(type, world);
      // Assigns a value to each path node type: -1 for water, 8 for lava and 0 for both fire
      // types.
      this.func_184644_a(PathNodeType.WATER, -1.0F);
      this.func_184644_a(PathNodeType.LAVA, 8.0F);
      this.func_184644_a(PathNodeType.DANGER_FIRE, 0.0F);
      this.func_184644_a(PathNodeType.DAMAGE_FIRE, 0.0F);
      this.func_70606_j(this.func_110138_aP());
      this.field_70728_aV = 300;
   }
   public DemonEntity(World worldIn) {
      this(ModEntityTypes.DEMON, worldIn);
   }
	
   /**
    * Both goal sets take a priority as their first argument. The fireball goal sits at 0, ahead of
    * melee at 1, and both look goals share 4.
    */
   protected void func_184651_r() {
      this.field_70714_bg.func_75776_a(0, new DemonEntity.FireballAttackGoal(this));
      this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, true));
      this.field_70714_bg.func_75776_a(2, new MoveTowardsRestrictionGoal(this, 1.0D));
      this.field_70714_bg.func_75776_a(3 ,new WaterAvoidingRandomWalkingGoal(this, 1.0D));
      this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, MobEntity.class, 8.0F));
      this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
      this.field_70715_bh.func_75776_a(0, (new HurtByTargetGoal(this, new Class[] {DemonEntity.class})));
      // Every target class below uses the same filter: the func_226278_cu_ values must differ by
      // at most 4, so a demon at 64 ignores a target at 69 (gap 5).
      this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 20, true, false, (target) -> {
            return Math.abs(target.func_226278_cu_() - this.func_226278_cu_()) <= 4.0F;
    }));
    this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, SmesharikEntity.class, 20, true, false, (target) -> {
        return Math.abs(target.func_226278_cu_() - this.func_226278_cu_()) <= 4.0F;
    }));
    this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, IronNurseEntity.class, 20, true, false, (target) -> {
        return Math.abs(target.func_226278_cu_() - this.func_226278_cu_()) <= 4.0F;
    }));
    this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, GiantButterFlyEntity.class, 20, true, false, (target) -> {
        return Math.abs(target.func_226278_cu_() - this.func_226278_cu_()) <= 4.0F;
    }));
      this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, 20, true, false, (target) -> {
          return Math.abs(target.func_226278_cu_() - this.func_226278_cu_()) <= 4.0F;
    }));
      this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, AbstractIllagerEntity.class, 20, true, false, (target) -> {
          return Math.abs(target.func_226278_cu_() - this.func_226278_cu_()) <= 4.0F;
    }));
   }
    
   protected void func_110147_ax() {
      super.func_110147_ax();
      this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(60D);
      this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
      // getFollowDistance reads this attribute, so fireballs are fired only while the squared
      // distance is under 32 * 32 = 1024.
      this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
      this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500.0D);
      this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(100.0F);
   }
    
   protected void func_70088_a() {
      super.func_70088_a();
      // Default 0 means bit 1 is clear, so isCharged is false until the goal charges.
      this.field_70180_af.func_187214_a(ON_FIRE, (byte)0);
   }

   public static boolean canDemonSpawn(EntityType<DemonEntity> type, IWorld worldIn, SpawnReason reason, BlockPos pos, Random random) {
      // The checks short-circuit, so the 1-in-20 roll from nextInt(20) is drawn only outside
      // PEACEFUL, and func_223315_a runs only after the roll succeeds.
      return worldIn.func_175659_aa() != Difficulty.PEACEFUL && random.nextInt(20) == 0 && func_223315_a(type, worldIn, reason, pos, random);
   }
    
   public boolean func_205019_a(IWorldReader worldIn) {
      return worldIn.func_226668_i_(this) && !worldIn.func_72953_d(this.func_174813_aQ());
   }
    
   protected void func_180466_bG(Tag<Fluid> fluidTag) {
      // For this one tag the first and third motion components are kept and the middle one is
      // replaced with 0.22 on each call; every other tag falls through to the parent handling.
      if (fluidTag == FluidTags.field_206960_b) {
         Vec3d vec3d = this.func_213322_ci();
         this.func_213293_j(vec3d.field_72450_a, 0.22F, vec3d.field_72449_c);
         this.field_70160_al = true;
      } else {
         super.func_180466_bG(fluidTag);
      }

   }
    
   public float func_70013_c() {
      return 5.0F;
   }
    
   public boolean func_70097_a(DamageSource source, float amount) {
      // An invulnerable source is refused before the fireball check, so even a reflected fireball
      // cannot bypass it.
      if (this.func_180431_b(source)) {
         return false;
      } else if (source.func_76364_f() instanceof FireballEntity && source.func_76346_g() instanceof PlayerEntity) {
         // A fireball reflected by a player is fatal
         super.func_70097_a(source, 1000.0F);
         // Returns true whatever the parent call reported, and the incoming amount is discarded.
         return true;
      } else {
         return super.func_70097_a(source, amount);
      }
   }
    
   public void func_200203_b(@Nullable ITextComponent name) {
      super.func_200203_b(name);
      this.bossInfo.func_186739_a(this.func_145748_c_());
   }
    
   public void func_184178_b(ServerPlayerEntity player) {
      super.func_184178_b(player);
      this.bossInfo.func_186760_a(player);
   }
    
   public void func_184203_c(ServerPlayerEntity player) {
      super.func_184203_c(player);
      this.bossInfo.func_186761_b(player);
   }
    
   protected void func_70619_bc() {
      // Passes the ratio of func_110143_aJ to func_110138_aP, e.g. 250 over 500 gives 0.5.
      this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
      --this.heightOffsetUpdateTime;
      if (this.heightOffsetUpdateTime <= 0) {
         this.heightOffsetUpdateTime = 100;
         // Redrawn every 100 calls around 0.5 with spread 3: a Gaussian of 1.0 gives 3.5, and -0.5
         // gives -1.0. A negative offset makes the rise below trigger even for targets slightly
         // lower than the demon.
         this.heightOffset = 0.5F + (float)this.field_70146_Z.nextGaussian() * 3.0F;
      }
      // Rise towards a target that is above the current hover height
      LivingEntity livingentity = this.func_70638_az();
      if (livingentity != null && livingentity.func_226280_cw_() > this.func_226280_cw_() + (double)this.heightOffset && this.func_213336_c(livingentity)) {
         Vec3d vec3d = this.func_213322_ci();
         // Adds (0.3 minus the current middle component) times 0.3, so from 0 it gains 0.09 per
         // call and the boost shrinks to nothing as that component nears 0.3. The parent update
         // runs only after this change.
         this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, (0.3F - vec3d.field_72448_b) * 0.3F, 0.0D));
         this.field_70160_al = true;
      }
      super.func_70619_bc();
   }
    
   public boolean func_225503_b_(float distance, float damageMultiplier) {
      return false;
   }
    
   public boolean func_70027_ad() {
      return false;
   }
    
   private boolean isCharged() {
      // Tests only the lowest bit, so other bits of the byte never affect the charged state.
      return (this.field_70180_af.func_187225_a(ON_FIRE) & 1) != 0;
   }
    
   private void setOnFire(boolean onFire) {
      byte b0 = this.field_70180_af.func_187225_a(ON_FIRE);
      if (onFire) {
         b0 = (byte)(b0 | 1);
      } else {
         // -2 has every bit set except the lowest, so this clears bit 1 and keeps the rest, e.g. 3
         // becomes 2.
         b0 = (byte)(b0 & -2);
      }
      this.field_70180_af.func_187227_b(ON_FIRE, b0);
   }
    
   static class FireballAttackGoal extends Goal {
      private final DemonEntity demon;
      private int attackStep;
      private int attackTime;
      private int ticksWithoutSight;
      public FireballAttackGoal(DemonEntity demonIn) {
         this.demon = demonIn;
         // Claims MOVE and LOOK, so goals needing those flags cannot run alongside this one.
         this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
      }
      public boolean func_75250_a() {
         LivingEntity livingentity = this.demon.func_70638_az();
         return livingentity != null && livingentity.func_70089_S() && this.demon.func_213336_c(livingentity);
      }
      public void func_75249_e() {
         this.attackStep = 0;
      }
      public void func_75251_c() {
         // Clears the charge when the goal stops, so the flag is not left set if the burst is cut
         // short.
         this.demon.setOnFire(false);
         this.ticksWithoutSight = 0;
      }
      public void func_75246_d() {
         // Counts down every tick in every branch and can go negative, so the next step fires on
         // the first tick it is checked.
         --this.attackTime;
         LivingEntity livingentity = this.demon.func_70638_az();
         if (livingentity != null) {
            boolean flag = this.demon.func_70635_at().func_75522_a(livingentity);
            if (flag) {
               this.ticksWithoutSight = 0;
            } else {
               ++this.ticksWithoutSight;
            }

            double d0 = this.demon.func_70068_e(livingentity);
            if (d0 < 4.0D) {
               if (!flag) {
                  // Returning early at close range without sight also skips the parent tick at the
                  // end.
                  return;
               }

               if (this.attackTime <= 0) {
                  // At close range a blow can land every other tick, since attackTime is set to 1
                  // and decremented before the check.
                  this.attackTime = 1;
                  this.demon.func_70652_k(livingentity);
               }

               this.demon.func_70605_aq().func_75642_a(livingentity.func_226277_ct_(), livingentity.func_226278_cu_(), livingentity.func_226281_cx_(), 1.0D);
            } else if (d0 < this.getFollowDistance() * this.getFollowDistance() && flag) {
               double d1 = livingentity.func_226277_ct_() - this.demon.func_226277_ct_();
               double d2 = livingentity.func_226283_e_(0.5D) - this.demon.func_226283_e_(0.5D);
               double d3 = livingentity.func_226281_cx_() - this.demon.func_226281_cx_();
               if (this.attackTime <= 0) {
                  // The cycle is: step 1 charges and waits 3 ticks, steps 2 to 4 each fire and
                  // wait 6, and step 5 uncharges and waits 10. With the ranged branch running on
                  // every tick, a charge at tick 0 fires at 3, 9 and 15, ends at 21 and recharges
                  // at 31.
                  ++this.attackStep;
                  if (this.attackStep == 1) {
                     this.attackTime = 3;
                     this.demon.setOnFire(true);
                  } else if (this.attackStep <= 4) {
                     this.attackTime = 6;
                  } else {
                     this.attackTime = 10;
                     this.attackStep = 0;
                     this.demon.setOnFire(false);
                  }

                  // Step 5 has already reset attackStep to 0 by this point, so only steps 2, 3 and
                  // 4 fire, giving three fireballs per cycle.
                  if (this.attackStep > 1) {
                     // Spread grows with the fourth root of d0: at d0 = 256 the roots give 16 and
                     // then 4, so f = 2.
                     float f = MathHelper.func_76129_c(MathHelper.func_76133_a(d0)) * 0.5F;

                     this.demon.field_70170_p.func_217378_a(null, 1018, new BlockPos(this.demon), 0);
                     for(int i = 0; i < 1; ++i) {
                        // d1 to d3 are the offsets from the demon to the target, passed as the
                        // fireball's direction. Gaussian noise is added to the first and third
                        // offsets only, and the loop runs exactly once.
                        FireballEntity fireballentity = new FireballEntity(this.demon.field_70170_p, this.demon, d1 + this.demon.func_70681_au().nextGaussian() * (double)f, d2, d3 + this.demon.func_70681_au().nextGaussian() * (double)f);
                        // Keeps the fireball's first and third coordinates and lifts the middle
                        // one to the demon's func_226283_e_(0.5) plus 0.5.
                        fireballentity.func_70107_b(fireballentity.func_226277_ct_(), this.demon.func_226283_e_(0.5D) + 0.5D, fireballentity.func_226281_cx_());
                        this.demon.field_70170_p.func_217376_c(fireballentity);
                     }
                  }
               }

               this.demon.func_70671_ap().func_75651_a(livingentity, 10.0F, 10.0F);
            } else if (this.ticksWithoutSight < 5) {
               this.demon.func_70605_aq().func_75642_a(livingentity.func_226277_ct_(), livingentity.func_226278_cu_(), livingentity.func_226281_cx_(), 1.0D);
            }

            super.func_75246_d();
         }
      }
      private double getFollowDistance() {
         return this.demon.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
      }
   }
}
