/*
 * A creature that moves in hops rather than walking. Each AI tick func_70619_bc waits out a
 * landing delay, turns toward the next path point and calls startJumping. Between hops the nested
 * move controller holds the speed at zero and restores the remembered speed once a jump is under
 * way. jumpTicks and jumpDuration count each hop, and the client resets them when it gets status
 * byte 1. The static helpers at the end pick a sound keyed by the entity type of a mob within 20
 * blocks of the given entity.
 */
package com.beldator.kikoriki.entity;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.beldator.kikoriki.init.ModEntityTypes;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.JumpController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.Path;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class TranslatorEntity extends CreatureEntity {
	
	   /**
	    * Matches non-null mobs whose entity type is a key of TRANSLATE_SOUND_EVENTS. The map is
	    * declared below, but it is only read inside test, which runs after class initialization
	    * has filled it.
	    */
	   private static final Predicate<MobEntity> CAN_TRANSLATE = new Predicate<MobEntity>() {
	      public boolean test(@Nullable MobEntity mob) {
	         return mob != null && TRANSLATE_SOUND_EVENTS.containsKey(mob.func_200600_R());
	      }
	   };
	   /**
	    * Maps an entity type to the sound played for it. It holds one entry, so the random picks
	    * in getAmbientSound and playTranslateSound can only return that entry's sound.
	    */
	   private static final Map<EntityType<?>, SoundEvent> TRANSLATE_SOUND_EVENTS = Util.func_200696_a(Maps.newHashMap(), (map) -> {
	      map.put(ModEntityTypes.PLUTONIAN, SoundEvents.field_187910_gj);
	   });
	   
	   /**
	    * Ticks elapsed in the current hop; func_70636_d advances it until it equals jumpDuration.
	    */
	   private int jumpTicks;
	   private int jumpDuration;
	   private boolean wasOnGround;
	   /**
	    * Ticks left before the next hop may start after a landing; set by updateMoveTypeDuration.
	    */
	   private int currentMoveTypeDuration;

	   public TranslatorEntity(EntityType<? extends TranslatorEntity> type, World world) {
	      super(type, world);
	      // Both controllers must be replaced before setMovementSpeed runs, since it reads and
	      // writes the controller in field_70765_h.
	      this.field_70767_i = new TranslatorEntity.JumpHelperController(this);
	      this.field_70765_h = new TranslatorEntity.MoveHelperController(this);
	      this.setMovementSpeed(0.0D);
	   }
	   
	   protected void func_184651_r() {
		      this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		      this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		      this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 6.0F));
	   }
	   
	   protected float func_175134_bD() {
		      // A hop rises by 0.5 when field_70123_F is true, or when the move target or the next
		      // path point is more than half a block above the entity's y.
		      if (this.field_70123_F || this.field_70765_h.func_75640_a() && this.field_70765_h.func_179919_e() > this.func_226278_cu_() + 0.5D) {
		         return 0.5F;
		      } else {
		         Path path = this.field_70699_by.func_75505_d();
		         if (path != null && !path.func_75879_b()) {
		            Vec3d target = path.func_75878_a(this);
		            if (target.field_72448_b > this.func_226278_cu_() + 0.5D) {
		               return 0.5F;
		            }
		         }

		         // Otherwise a controller speed of 0.6 or less gives a low 0.2 hop and anything
		         // faster gives 0.3.
		         return this.field_70765_h.func_75638_b() <= 0.6D ? 0.2F : 0.3F;
		      }
		   }
	   
	   
	   protected void func_70664_aZ() {
		      super.func_70664_aZ();
		      double moveSpeed = this.field_70765_h.func_75638_b();
		      // If the entity barely moves sideways (squared horizontal motion under 0.01, i.e.
		      // under 0.1 per tick), it gets a 0.1 push so the hop still carries it forward.
		      if (moveSpeed > 0.0D) {
		         double horizontalMotionSq = func_213296_b(this.func_213322_ci());
		         if (horizontalMotionSq < 0.01D) {
		            this.func_213309_a(0.1F, new Vec3d(0.0D, 0.0D, 1.0D));
		         }
		      }

		      // Status byte 1 reaches func_70103_a on the client, which starts the same 10-tick
		      // jump animation.
		      if (!this.field_70170_p.field_72995_K) {
		         this.field_70170_p.func_72960_a(this, (byte)1);
		      }

		   }
	   
	   /**
	    * Returns the interpolated version of the jump progress.
	    */
	   @OnlyIn(Dist.CLIENT)
	   public float getJumpCompletion(float partialTicks) {
	      // For example, jumpTicks 4, partialTicks 0.5 and jumpDuration 10 give 4.5 / 10 = 0.45;
	      // no hop in progress yields 0.
	      return this.jumpDuration == 0 ? 0.0F : ((float)this.jumpTicks + partialTicks) / (float)this.jumpDuration;
	   }
	   
	   /**
	    * Passes the speed to both the navigator and the move controller, keeping the controller's
	    * current target coordinates.
	    */
	   public void setMovementSpeed(double newSpeed) {
	      this.func_70661_as().func_75489_a(newSpeed);
	      this.field_70765_h.func_75642_a(this.field_70765_h.func_179917_d(), this.field_70765_h.func_179919_e(), this.field_70765_h.func_179918_f(), newSpeed);
	   }
	   
	   public void func_70637_d(boolean val) {
		      super.func_70637_d(val);
		      if (val) {
		         // The pitch is (r1 - r2) * 0.2 + 1, which lies between 0.8 and 1.2, then times
		         // 0.8, giving roughly 0.64 to 0.96.
		         this.func_184185_a(this.getJumpSound(), this.func_70599_aP(), ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F) * 0.8F);
		      }

		   }
	   
	   /**
	    * Starts a jump and resets the jump animation counters.
	    */
	   public void startJumping() {
	      this.func_70637_d(true);
	      // A hop lasts 10 ticks; func_70636_d counts jumpTicks up to this value and then clears
	      // both counters.
	      this.jumpDuration = 10;
	      this.jumpTicks = 0;
	   }
	   
	   /**
	    * Hops toward the current move target while on the ground.
	    */
	   public void func_70619_bc() {
	      if (this.currentMoveTypeDuration > 0) {
	         --this.currentMoveTypeDuration;
	      }

	      if (this.field_70122_E) {
	         // Landing is detected as the ground flag changing from false to true, using the value
	         // saved at the end of the previous tick.
	         if (!this.wasOnGround) {
	            this.func_70637_d(false);
	            this.checkLandingDelay();
	         }

	         TranslatorEntity.JumpHelperController jumpHelper = (TranslatorEntity.JumpHelperController)this.field_70767_i;
	         if (!jumpHelper.getIsJumping()) {
	            // A new hop begins only when the move controller has an active target and the
	            // landing delay has run out.
	            if (this.field_70765_h.func_75640_a() && this.currentMoveTypeDuration == 0) {
	               Path path = this.field_70699_by.func_75505_d();
	               Vec3d target = new Vec3d(this.field_70765_h.func_179917_d(), this.field_70765_h.func_179919_e(), this.field_70765_h.func_179918_f());
	               // An unfinished path takes priority over the raw move target as the point to
	               // face.
	               if (path != null && !path.func_75879_b()) {
	                  target = path.func_75878_a(this);
	               }

	               this.calculateRotationYaw(target.field_72450_a, target.field_72449_c);
	               this.startJumping();
	            }
	         } else if (!jumpHelper.canJump()) {
	            this.enableJumpControl();
	         }
	      }

	      // Saved so the next tick can detect the landing transition.
	      this.wasOnGround = this.field_70122_E;
	   }
	   
	   public boolean func_230269_aK_() {
		      return false;
		   }

		   private void calculateRotationYaw(double x, double z) {
		      // Turns the offset to (x, z) into an angle, converts it from radians to degrees and
		      // subtracts 90 to get the yaw.
		      this.field_70177_z = (float)(MathHelper.func_181159_b(z - this.func_226281_cx_(), x - this.func_226277_ct_()) * (double)(180F / (float)Math.PI)) - 90.0F;
		   }

		   private void enableJumpControl() {
		      ((TranslatorEntity.JumpHelperController)this.field_70767_i).setCanJump(true);
		   }

		   private void disableJumpControl() {
		      ((TranslatorEntity.JumpHelperController)this.field_70767_i).setCanJump(false);
		   }

		   private void updateMoveTypeDuration() {
		      // Slow movement (speed below 2.2) waits 10 ticks between hops and faster movement
		      // waits 1 tick.
		      if (this.field_70765_h.func_75638_b() < 2.2D) {
		         this.currentMoveTypeDuration = 10;
		      } else {
		         this.currentMoveTypeDuration = 1;
		      }

		   }

		   /**
		    * Called once per landing: it sets the pause before the next hop and disables the jump
		    * controller until func_70619_bc enables it again.
		    */
		   private void checkLandingDelay() {
		      this.updateMoveTypeDuration();
		      this.disableJumpControl();
		   }

		   /**
		    * Called to update the entity's position/logic.
		    */
		   public void func_70636_d() {
		      super.func_70636_d();
		      // Counts up to jumpDuration and then resets. After startJumping the counter climbs
		      // from 0 to 10, and on the next tick it clears both counters and the jumping flag.
		      if (this.jumpTicks != this.jumpDuration) {
		         ++this.jumpTicks;
		      } else if (this.jumpDuration != 0) {
		         this.jumpTicks = 0;
		         this.jumpDuration = 0;
		         this.func_70637_d(false);
		      }

		   }

		   protected void func_110147_ax() {
		      super.func_110147_ax();
		      this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		      this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3F);
		   }

		   private static boolean playTranslateSound(World worldIn, Entity entityIn) {
		      // Runs on about 1 tick in 50, and only for a living entity whose func_174814_R check
		      // is false. It then picks one random matching mob within a box grown by 20 blocks.
		      if (entityIn.func_70089_S() && !entityIn.func_174814_R() && worldIn.field_73012_v.nextInt(50) == 0) {
		         List<MobEntity> list = worldIn.func_175647_a(MobEntity.class, entityIn.func_174813_aQ().func_186662_g(20.0D), CAN_TRANSLATE);
		         if (!list.isEmpty()) {
		        	 MobEntity mobentity = list.get(worldIn.field_73012_v.nextInt(list.size()));
		            if (!mobentity.func_174814_R()) {
		               SoundEvent soundevent = getSound(mobentity.func_200600_R());
		               // The sound plays at the calling entity's position, not the chosen mob's,
		               // with volume and pitch both 1.
		               worldIn.func_184148_a(null, entityIn.func_226277_ct_(), entityIn.func_226278_cu_(), entityIn.func_226281_cx_(), soundevent, entityIn.func_184176_by(), 1.0F, 1.0F);
		               return true;
		            }
		         }

		         return false;
		      } else {
		         return false;
		      }
		   }

		   protected SoundEvent getJumpSound() {
		      return SoundEvents.field_187824_en;
		   }

		   public static void playAmbientSound(World worldIn, Entity entityIn) {
		      // The ambient roll is tried only when no matching sound has just played. It passes 1
		      // in 200 here and 1 in 1000 inside getAmbientSound, about 1 in 200000 overall.
		      if (!entityIn.func_174814_R() && !playTranslateSound(worldIn, entityIn) && worldIn.field_73012_v.nextInt(200) == 0) {
		         SoundEvent ambientSound = getAmbientSound(worldIn.field_73012_v);
		         if (ambientSound != null) {
		            worldIn.func_184148_a(null, entityIn.func_226277_ct_(), entityIn.func_226278_cu_(), entityIn.func_226281_cx_(), ambientSound, entityIn.func_184176_by(), 1.0F, 1.0F);
		         }
		      }
		   }

		   @Nullable
		   private static SoundEvent getSound(EntityType<?> type) {
		      return TRANSLATE_SOUND_EVENTS.getOrDefault(type, null);
		   }

		   @Nullable
		   private static SoundEvent getAmbientSound(Random random) {
		      if (random.nextInt(1000) == 0) {
		         // Chooses a uniformly random key of the map, so the result is never null once the
		         // 1-in-1000 roll passes.
		         List<EntityType<?>> list = Lists.newArrayList(TRANSLATE_SOUND_EVENTS.keySet());
		         return getSound(list.get(random.nextInt(list.size())));
		      } else {
		         return null;
		      }
		   }

		   @Nullable
		   protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		      return SoundEvents.field_187912_gl;
		   }

		   protected SoundEvent func_184615_bR() {
		      return SoundEvents.field_187911_gk;
		   }

		   public boolean func_70097_a(DamageSource source, float amount) {
			      // Damage for which func_180431_b is true is refused with false before the
			      // parent's handling runs.
			      return this.func_180431_b(source) ? false : super.func_70097_a(source, amount);
			   }
		   
		   @OnlyIn(Dist.CLIENT)
		   public void func_70103_a(byte id) {
		      // Status 1 is the byte sent from func_70664_aZ. It restarts the client's jump
		      // counters so getJumpCompletion animates the hop.
		      if (id == 1) {
		         this.func_174808_Z();
		         this.jumpDuration = 10;
		         this.jumpTicks = 0;
		      } else {
		         super.func_70103_a(id);
		      }

		   }

		   @OnlyIn(Dist.CLIENT)
		   public Vec3d func_241205_ce_() {
		      return new Vec3d(0.0D, (double)(0.6F * this.func_70047_e()), (double)(this.func_213311_cf() * 0.4F));
		   }
		   
		   /**
		    * Adds a canJump flag next to the base controller's pending-jump flag. func_70619_bc
		    * reads both flags to decide when a new hop may begin.
		    */
		   public class JumpHelperController extends JumpController {
		      private final TranslatorEntity translator;
		      private boolean canJump;

		      public JumpHelperController(TranslatorEntity translator) {
		         super(translator);
		         this.translator = translator;
		      }

		      public boolean getIsJumping() {
		         return this.field_75662_b;
		      }

		      public boolean canJump() {
		         return this.canJump;
		      }

		      public void setCanJump(boolean canJumpIn) {
		         this.canJump = canJumpIn;
		      }

		      /**
		       * Turns a pending jump request into this entity's hop. Clearing the flag afterwards
		       * keeps one request from starting several hops.
		       */
		      public void func_75661_b() {
		         if (this.field_75662_b) {
		            this.translator.startJumping();
		            this.field_75662_b = false;
		         }

		      }
		   }
		   
	   static class MoveHelperController extends MovementController {
		      private final TranslatorEntity translator;
		      /**
		       * The last positive speed requested, restored whenever a hop is under way.
		       */
		      private double nextJumpSpeed;

		      public MoveHelperController(TranslatorEntity translator) {
		         super(translator);
		         this.translator = translator;
		      }

		      public void func_75641_c() {
		         // A grounded entity that is neither jumping nor has a jump pending is held at
		         // speed zero, so it never slides between hops.
		         if (this.translator.field_70122_E && !this.translator.field_70703_bu && !((TranslatorEntity.JumpHelperController)this.translator.field_70767_i).getIsJumping()) {
		            this.translator.setMovementSpeed(0.0D);
		         } else if (this.func_75640_a()) {
		            this.translator.setMovementSpeed(this.nextJumpSpeed);
		         }

		         super.func_75641_c();
		      }

		      /**
		       * Sets the speed and location to move to
		       */
		      public void func_75642_a(double x, double y, double z, double speedIn) {
		         if (this.translator.func_70090_H()) {
		            // Whenever func_70090_H is true the requested speed is replaced with 1.5.
		            speedIn = 1.5D;
		         }

		         super.func_75642_a(x, y, z, speedIn);
		         // Only positive speeds are remembered, so the zero from setMovementSpeed does not
		         // erase the speed restored at the next hop.
		         if (speedIn > 0.0D) {
		            this.nextJumpSpeed = speedIn;
		         }

		      }
		   }
}
