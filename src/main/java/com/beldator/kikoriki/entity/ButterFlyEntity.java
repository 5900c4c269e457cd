/*
 * Models an ambient flying creature that plays one looping GeckoLib animation and has a synced
 * variant from 0 to 3 and a hanging flag kept in bit 0 of a synced byte. In func_70619_bc it
 * either stays hanging under the block above until that block stops passing func_215686_e or an
 * entity matches PLAYER_PREDICATE, or it flies toward a random nearby cell and now and then starts
 * hanging. func_70071_h_ applies the matching motion each call. Variant and flags are saved under
 * "Variant" and "BatFlags" and read back on load.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.init.ModEntityTypes;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.AmbientEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class ButterFlyEntity extends AmbientEntity implements IAnimatable	{
	   /**
	    * Stores any int as given; getVariant clamps on read, so a stored 7 reads back as 3.
	    */
	   private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(ButterFlyEntity.class, DataSerializers.field_187192_b);
	   /**
	    * Only bit 0 is the hanging flag, and setIsHanging keeps the other bits as they are.
	    */
	   private static final DataParameter<Byte> HANGING = EntityDataManager.func_187226_a(ButterFlyEntity.class, DataSerializers.field_187191_a);
	   /**
	    * Match with a 4.0 range, used only in the hanging branch to make the creature drop.
	    */
	   private static final EntityPredicate PLAYER_PREDICATE = (new EntityPredicate().func_221013_a(4.0D)).func_221011_b();
		private AnimationFactory factory = new AnimationFactory(this);
	   /**
	    * Current flight target, where null means a new one must be picked. It is not written to
	    * the compound, so a fresh target is chosen after loading.
	    */
	   private BlockPos spawnPosition;

	   public ButterFlyEntity(EntityType<? extends ButterFlyEntity> type, World worldIn) {
	      super(type, worldIn);
	      // This already reads HANGING, so func_70088_a must have defined it before this line
	      // runs.
	      this.setIsHanging(false);

	   }

	   public ButterFlyEntity(World worldIn)	{
		   this(ModEntityTypes.BUTTERFLY, worldIn);
	   }

	/**
	 * Sets the same looping move animation whatever the state, so a hanging creature plays it too.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) 
	{
		event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.butterfly.move", true));
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) 
	{		
		data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
		
	}

	@Override
	public AnimationFactory getFactory() 
	{
		return this.factory;
	}

	   public static boolean canButterflySpawn(EntityType<? extends ButterFlyEntity> butterfly, IWorld worldIn, SpawnReason reason, BlockPos pos, Random random) {
		      // Both checks must pass: the block below pos must be Blocks.field_196658_i, and
		      // func_226659_b_(pos, 0) must be strictly above 8, so 9 passes and 8 fails.
		      return worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_196658_i && worldIn.func_226659_b_(pos, 0) > 8;
		   }

	   @Override
	   @Nullable
	   public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		      // nextInt(4) picks 0 to 3, which is the same range getVariant clamps to.
		      this.setVariant(this.field_70146_Z.nextInt(4));
		      return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
		   }

		   @Override
		   protected void func_70088_a() {
		      super.func_70088_a();
		      this.field_70180_af.func_187214_a(VARIANT, 0);
		      this.field_70180_af.func_187214_a(HANGING, (byte)0);
		   }

		   @Override
		   public void func_213281_b(CompoundNBT compound) {
		      super.func_213281_b(compound);
		      compound.func_74768_a("Variant", this.getVariant());
		      // Save and load must use the same key here; renaming it on one side only would drop
		      // the flag from existing saves.
		      compound.func_74774_a("BatFlags", this.field_70180_af.func_187225_a(HANGING));
		   }

		   @Override
		   public void func_70037_a(CompoundNBT compound) {
		      super.func_70037_a(compound);
		      this.setVariant(compound.func_74762_e("Variant"));
		      this.field_70180_af.func_187227_b(HANGING, compound.func_74771_c("BatFlags"));
		   }

		   protected float func_70599_aP() {
		      return 0.1F;
		   }

		   @Override
		   protected float func_70647_i() {
		      return super.func_70647_i() * 0.95F;
		   }

		   @Nullable
		   public SoundEvent func_184639_G() {
		      return null;
		   }

		   protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		      return null;
		   }

		   protected SoundEvent func_184615_bR() {
		      return null;
		   }

		   public boolean func_70104_M() {
		      return false;
		   }

		   protected void func_82167_n(Entity entityIn) {
		   }

		   protected void func_85033_bc() {
		   }

		   @Override
		   protected void func_110147_ax() {
		      super.func_110147_ax();
		      this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(0.5D);
		   }

		   public boolean getIsHanging() {
		      // Tests bit 0 alone, so a stored 0b10 still reads as not hanging.
		      return (this.field_70180_af.func_187225_a(HANGING) & 1) != 0;
		   }

		   public void setIsHanging(boolean isHanging) {
		      byte b0 = this.field_70180_af.func_187225_a(HANGING);
		      if (isHanging) {
		         this.field_70180_af.func_187227_b(HANGING, (byte)(b0 | 1));
		      } else {
		         // The mask -2 clears only bit 0; for example 0b0011 becomes 0b0010.
		         this.field_70180_af.func_187227_b(HANGING, (byte)(b0 & -2));
		      }

		   }

		   /**
		    * Called to update the entity's position/logic.
		    */
		   @Override
		   public void func_70071_h_() {
		      super.func_70071_h_();
		      // While hanging, motion is set to Vec3d.field_186680_a and y is snapped to floor(y)
		      // + 1 - func_213302_cg(). For example, with y 64.3 and a value of 0.9, the new y is
		      // 65 - 0.9 = 64.1.
		      if (this.getIsHanging()) {
		         this.func_213317_d(Vec3d.field_186680_a);
		         this.func_226288_n_(this.func_226277_ct_(), (double)MathHelper.func_76128_c(this.func_226278_cu_()) + 1.0D - (double)this.func_213302_cg(), this.func_226281_cx_());
		      } else {
		         // In flight, the y component of motion is scaled by 0.6 on every call, while x
		         // and z keep a factor of 1.0.
		         this.func_213317_d(this.func_213322_ci().func_216372_d(1.0D, 0.6D, 1.0D));
		      }

		   }

		   @Override
		   protected void func_70619_bc() {
		      super.func_70619_bc();
		      // blockpos is the creature's own cell and blockpos1 is the cell above it; the
		      // hanging checks test the block above.
		      BlockPos blockpos = new BlockPos(this);
		      BlockPos blockpos1 = blockpos.func_177984_a();
		      if (this.getIsHanging()) {
		         if (!this.field_70170_p.func_180495_p(blockpos1).func_215686_e(this.field_70170_p, blockpos)) {
		            this.setIsHanging(false);
		            // Plays world event 1025 at the creature's cell when it stops hanging; the
		            // same call appears in the player branch below.
		            this.field_70170_p.func_217378_a(null, 1025, blockpos, 0);
		         } else {
		            // One call in 200 on average sets field_70759_as to a random whole value from
		            // 0 to 359.
		            if (this.field_70146_Z.nextInt(200) == 0) {
		               this.field_70759_as = (float)this.field_70146_Z.nextInt(360);
		            }

		            if (this.field_70170_p.func_217370_a(PLAYER_PREDICATE, this) != null) {
		               this.setIsHanging(false);
		               this.field_70170_p.func_217378_a(null, 1025, blockpos, 0);
		            }
		         }
		      } else {
		         // Drops the target when func_175623_d fails for it or its y is below 1, so the
		         // next step picks a new one.
		         if (this.spawnPosition != null && (!this.field_70170_p.func_175623_d(this.spawnPosition) || this.spawnPosition.func_177956_o() < 1)) {
		            this.spawnPosition = null;
		         }

		         // Picks a new target when there is none, on a 1-in-30 chance, or once within 2.0
		         // of it. x and z each move by nextInt(7) - nextInt(7), from -6 to 6, and y by
		         // nextInt(6) - 2, from -2 to 3.
		         if (this.spawnPosition == null || this.field_70146_Z.nextInt(30) == 0 || this.spawnPosition.func_218137_a(this.func_213303_ch(), 2.0D)) {
		            this.spawnPosition = new BlockPos(this.func_226277_ct_() + (double)this.field_70146_Z.nextInt(7) - (double)this.field_70146_Z.nextInt(7), this.func_226278_cu_() + (double)this.field_70146_Z.nextInt(6) - 2.0D, this.func_226281_cx_() + (double)this.field_70146_Z.nextInt(7) - (double)this.field_70146_Z.nextInt(7));
		         }

		         // Offsets from the current position to the target cell's centre in x and z, and
		         // to 0.1 above its floor in y.
		         double d2 = (double)this.spawnPosition.func_177958_n() + 0.5D - this.func_226277_ct_();
		         double d0 = (double)this.spawnPosition.func_177956_o() + 0.1D - this.func_226278_cu_();
		         double d1 = (double)this.spawnPosition.func_177952_p() + 0.5D - this.func_226281_cx_();
		         Vec3d vec3d = this.func_213322_ci();
		         // Each axis moves 10% of the way toward a fixed speed in the target's direction.
		         // For example, x velocity 0 with the target to +x becomes 0 + (0.5 - 0) * 0.1 =
		         // 0.05. Vertical speed eases toward 0.7 instead of 0.5.
		         Vec3d vec3d1 = vec3d.func_72441_c((Math.signum(d2) * 0.5D - vec3d.field_72450_a) * 0.1F, (Math.signum(d0) * 0.7F - vec3d.field_72448_b) * 0.1F, (Math.signum(d1) * 0.5D - vec3d.field_72449_c) * 0.1F);
		         this.func_213317_d(vec3d1);
		         // f is the heading of the new velocity in degrees, offset by -90. func_76142_g
		         // turns the gap to field_70177_z into f1, which is added so the heading follows
		         // the motion.
		         float f = (float)(MathHelper.func_181159_b(vec3d1.field_72449_c, vec3d1.field_72450_a) * (double)(180F / (float)Math.PI)) - 90.0F;
		         float f1 = MathHelper.func_76142_g(f - this.field_70177_z);
		         this.field_191988_bg = 0.5F;
		         this.field_70177_z += f1;
		         // Starts hanging on a 1-in-100 chance, and only when the block above passes
		         // func_215686_e.
		         if (this.field_70146_Z.nextInt(100) == 0 && this.field_70170_p.func_180495_p(blockpos1).func_215686_e(this.field_70170_p, blockpos1)) {
		            this.setIsHanging(true);
		         }
		      }

		   }

		   protected boolean func_225502_at_() {
		      return false;
		   }

		   public boolean func_225503_b_(float distance, float damageMultiplier) {
		      return false;
		   }

		   protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		   }

		   @Override
		   public boolean func_145773_az() {
		      return true;
		   }

		   @Override
		   public boolean func_70097_a(DamageSource source, float amount) {
		      if (this.func_180431_b(source)) {
		         return false;
		      } else {
		         // The hanging flag is cleared only when field_72995_K is false, before the damage
		         // itself is handed to the superclass.
		         if (!this.field_70170_p.field_72995_K && this.getIsHanging()) {
		            this.setIsHanging(false);
		         }

		         return super.func_70097_a(source, amount);
		      }
		   }

		   public int getVariant() {
		      return MathHelper.func_76125_a(this.field_70180_af.func_187225_a(VARIANT), 0, 3);
		   }

		   public void setVariant(int variantIn) {
		      this.field_70180_af.func_187227_b(VARIANT, variantIn);
		   }
	}
