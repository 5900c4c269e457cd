/*
 * A small animal that flees through PanicGoal, backs away from players within 8 blocks, and
 * otherwise wanders and looks around. Using Items.field_151131_as on a living crab replaces the
 * crab with a CRAB_BUCKET stack. canCrabSpawn admits a spawn only above one block type, and
 * func_90011_a yields no offspring.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.init.ModEntityTypes;

import java.util.Random;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class CrabEntity extends AnimalEntity {
	public CrabEntity(EntityType<? extends CrabEntity> type, World worldIn) {
		super(type, worldIn);
	}
	
	public CrabEntity(World worldIn) {
		this(ModEntityTypes.CRAB, worldIn);
	}
	
	/**
	 * Always true, whatever the surroundings.
	 */
	public boolean func_70648_aU() {
		return true;
	}

	protected void func_184651_r() {
		// Panic at priority 0 outranks avoiding players, which outranks wandering and looking.
		this.field_70714_bg.func_75776_a(0, new PanicGoal(this, 1.25D));
		// Flees players within 8 blocks, at speed 1.0 when farther off and 1.25 when close.
		this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal<PlayerEntity>(this, PlayerEntity.class, 8.0F, 1.0D, 1.25D));
		this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		
		this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
	}
	
	/**
	 * Empty override, so this call produces nothing for the crab.
	 */
	protected void func_180429_a(BlockPos pos, BlockState blockIn) {
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_203813_aA;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// 8 and 0.25 replace the values super just set up.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25F);
	}
	@Override
	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_203100_e;
	}
	@Override
	protected float func_189749_co() {
		return 0.99F;
	}
	@Override
	protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
		// The same 0.3 is returned for every pose and size.
		return 0.3F;
	}

	@Override
	public AgeableEntity func_90011_a(AgeableEntity ageable) {
		// Returning null means no child is produced.
		return null;
	}
	
	/**
	* Applies the given player interaction to this Entity.
	*/
	@Override
	public boolean func_184645_a(PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		// Scooping needs that exact item and needs func_70089_S() to hold; anything else falls
		// through to the superclass.
		if (itemstack.func_77973_b() == Items.field_151131_as && this.func_70089_S()) {
			this.func_184185_a(SoundEvents.field_203814_aa, 1.0F, 1.0F);
			// One item is used up first, so a stack of 1 becomes empty and is replaced by the
			// bucket below.
			itemstack.func_190918_g(1);
			ItemStack itemstack1 = new ItemStack((IItemProvider) ItemInit.CRAB_BUCKET.get());
			this.setBucketData(itemstack1);
			// The player is cast to ServerPlayerEntity, and the criterion triggered, only when
			// field_72995_K is false.
			if (!this.field_70170_p.field_72995_K) {
				CriteriaTriggers.field_204813_j.func_204817_a((ServerPlayerEntity)player, itemstack1);
			}

			// If the held stack is now empty, the bucket goes into the same hand. Otherwise it
			// goes to the inventory, and if func_70441_a finds no room it is dropped via
			// func_71019_a.
			if (itemstack.func_190926_b()) {
				player.func_184611_a(hand, itemstack1);
			} else if (!player.field_71071_by.func_70441_a(itemstack1)) {
				player.func_71019_a(itemstack1, false);
			}

			// The crab is removed only after the bucket is handed over; true marks the interaction
			// as handled.
			this.func_70106_y();
			return true;
		} else {
			return super.func_184645_a(player, hand);
		}
	}

	protected void setBucketData(ItemStack bucket) {
		// Copies func_200201_e() onto the bucket only when func_145818_k_() holds; otherwise the
		// bucket stack is left unchanged.
		if (this.func_145818_k_()) {
			bucket.func_200302_a(this.func_200201_e());
		}
	}

	public static boolean canCrabSpawn(EntityType<CrabEntity> type, IWorld world, SpawnReason reason, BlockPos pos, Random r) {
		   // True only when the block at pos.func_177977_b() is Blocks.field_150354_m; type,
		   // reason and r are ignored.
		   return world.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150354_m;
	}
}
