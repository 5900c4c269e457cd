/*
 * A passive ground creature that wanders, swims and panics. At first spawn it gets a random skin
 * variant and a random size. Both values sit in synced entity data so clients can render them, and
 * they are saved to and loaded from NBT. Natural spawning needs a specific block below and low
 * light, and despawning is allowed only in daytime.
 */
package com.beldator.kikoriki.entity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class PlutonianEntity extends CreatureEntity {
	/**
	 * The int variant and float scale are registered in the data setup below with defaults 0 and
	 * 1.0, so they exist before any spawn logic sets them.
	 */
	private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(PlutonianEntity.class,
			DataSerializers.field_187192_b);
	private static final DataParameter<Float> ID_SIZE = EntityDataManager.func_187226_a(PlutonianEntity.class,
			DataSerializers.field_187193_c);

	public PlutonianEntity(EntityType<? extends PlutonianEntity> type, World worldIn) {
		super((EntityType) type, worldIn);
	}

	@Nullable
	public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason,
			@Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		// The variant falls in 0–6. The scale falls in [0.65, 1.65); for example, a roll of 0.5
		// gives 1.15.
		this.setVariant(this.field_70146_Z.nextInt(7));
		this.setPlutonianScale(0.65F + (this.field_70146_Z.nextFloat() * 1.0F));
		return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	public static boolean canPlutonianSpawn(EntityType<? extends PlutonianEntity> tameable, IWorld worldIn,
			SpawnReason reason, BlockPos pos, Random random) {
		// Checks the block directly below the spawn position, and requires light there, with
		// nothing subtracted, to be under 8.
		return worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_196658_i
				&& worldIn.func_226659_b_(pos, 0) < 8;
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return this.field_70170_p.func_72935_r();
	}

	public int getVariant() {
		return this.field_70180_af.func_187225_a(VARIANT);
	}

	public void setVariant(int variantIn) {
		this.field_70180_af.func_187227_b(VARIANT, variantIn);
	}

	public float getPlutonianScale() {
		return this.field_70180_af.func_187225_a(ID_SIZE);
	}

	public void setPlutonianScale(float scale) {
		this.field_70180_af.func_187227_b(ID_SIZE, scale);
	}

	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new PanicGoal(this, 1.25D));
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	public float func_70013_c() {
		// Reports full brightness whatever the surrounding light.
		return 1.0F;
	}

	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(VARIANT, 0);
		this.field_70180_af.func_187214_a(ID_SIZE, 1.0F);
	}

	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74768_a("Variant", this.getVariant());
		// The key spelling must match the read below exactly. An absent key reads back as 0, so
		// saves without it load with scale 0.
		compound.func_74776_a("PlutonainScale", this.getPlutonianScale());
	}

	public void func_70037_a(CompoundNBT compound) {
		this.setVariant(compound.func_74762_e("Variant"));
		this.setPlutonianScale(compound.func_74760_g("PlutonainScale"));
		super.func_70037_a(compound);
	}

}
