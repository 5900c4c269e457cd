/*
 * Defines a small GeckoLib-animated animal that wanders, flees and eats potato, carrot and
 * beetroot crops standing on Blocks.field_150458_ak. The animation predicate picks a looping
 * "move" or "idle" clip, depending on whether the entity is moving, through one controller
 * registered against the instance's factory. Three nested MoveToBlockGoal subclasses, registered
 * at priorities 4 to 6, each search for a matching crop, walk to it and lower its age when they
 * arrive. Each goal keeps its own wantsToRaid and canRaid flags, and the inherited field_179496_a
 * counter decides when those flags are reset.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.init.ModEntityTypes;

import net.minecraft.block.BeetrootBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CarrotBlock;
import net.minecraft.block.PotatoBlock;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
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

public class CatterPillarEntity extends AnimalEntity implements IAnimatable{
	/**
	 * One factory per instance, handed to GeckoLib through getFactory so this entity's animation
	 * state is kept apart from other entities.
	 */
	private AnimationFactory factory = new AnimationFactory(this);
	private int gardenTicks;

	public CatterPillarEntity(EntityType<? extends CatterPillarEntity> type, World worldIn) {
		super(type, worldIn);
	}

	/**
	 * Convenience constructor that supplies ModEntityTypes.CATTERPILLAR as the type.
	 */
	public CatterPillarEntity(World worldIn) {
		this(ModEntityTypes.CATTERPILLAR, worldIn);
	}

	/**
	 * Called by the controller as it animates. Both branches return CONTINUE, so the controller
	 * never stops; it only switches between the looping "move" clip, while the event reports
	 * movement, and the looping "idle" clip otherwise.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		if (event.isMoving()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("move", true));
			return PlayState.CONTINUE;
		}
		event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", true));
		return PlayState.CONTINUE ;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// The 2 is the transition length in ticks that GeckoLib uses when the predicate switches
		// between "move" and "idle".
		data.addAnimationController(new AnimationController(this, "controller", 2, this::predicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
	
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(2, new PanicGoal(this,1));
		// Flees KopatuchEntity within 6 blocks, at speed 0.8 when farther away and 1.33 when
		// close.
		this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<KopatuchEntity>(this, KopatuchEntity.class, 6.0F, 0.8D, 1.33D));
		this.field_70714_bg.func_75776_a(4, new CatterPillarEntity.RaidPotatoFarmGoal(this));
		this.field_70714_bg.func_75776_a(5, new CatterPillarEntity.RaidCarrotFarmGoal(this));
		this.field_70714_bg.func_75776_a(6, new CatterPillarEntity.RaidBeetrootFarmGoal(this));
		this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));

	}
	
	@Override
	protected void func_110147_ax() {
		// The parent runs first so its attribute set is in place before the two base values below,
		// 3.0 and 0.25, are written.
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25F);
	}
	
	public CreatureAttribute func_70668_bt() {
	      return CreatureAttribute.field_223224_c_;
	}


	@Override
	public AgeableEntity func_90011_a(AgeableEntity ageable) {
		return null;
	}

	/**
	 * Walks to a block with a qualifying potato on top and eats it one age step at a time.
	 * RaidCarrotFarmGoal and RaidBeetrootFarmGoal repeat this logic for carrots and beetroot, so a
	 * change here must be mirrored in both.
	 */
	static class RaidPotatoFarmGoal extends MoveToBlockGoal {
		private final CatterPillarEntity catterpillar;
		private boolean wantsToRaid;
		private boolean canRaid;

		public RaidPotatoFarmGoal(CatterPillarEntity catterIn) {
			// Speed 0.7 while walking to the target, searching up to 16 blocks around the entity.
			super(catterIn, 0.7F, 16);
			this.catterpillar = catterIn;
		}

		public boolean func_75250_a() {
			// The tick sets field_179496_a to 10 after reaching a target. Only when it is zero or
			// below is mob griefing re-checked and canRaid cleared, so a refused griefing event
			// returns false before the inherited search runs.
			if (this.field_179496_a <= 0) {
				if (!ForgeEventFactory.getMobGriefingEvent(this.catterpillar.field_70170_p, this.catterpillar)) {
					return false;
				}

				this.canRaid = false;
				this.wantsToRaid = this.catterpillar.isPotatoEaten();
				this.wantsToRaid = true; 
			}

			return super.func_75250_a();
		}

		/**
		 * The goal stays active only while a target accepted by func_179488_a has not yet been
		 * handled; the tick clears canRaid once the target is reached, which makes this return
		 * false.
		 */
		public boolean func_75253_b() {
			return this.canRaid && super.func_75253_b();
		}

		public void func_75246_d() {
			super.func_75246_d();
			// Faces the centre of the top face of the target block. For a target at (10, 64, -3)
			// it looks at (10.5, 65, -2.5), where the crop sits.
			this.catterpillar.func_70671_ap().func_75650_a((double) this.field_179494_b.func_177958_n() + 0.5D,
					(double) (this.field_179494_b.func_177956_o() + 1), (double) this.field_179494_b.func_177952_p() + 0.5D,
					10.0F, (float) this.catterpillar.func_70646_bf());
			// The block above the target is read again because the crop may have changed while the
			// entity was walking; the canRaid and instanceof checks skip the bite if it is no
			// longer a potato.
			if (this.func_179487_f()) {
				World world = this.catterpillar.field_70170_p;
				BlockPos blockpos = this.field_179494_b.func_177984_a();
				BlockState blockstate = world.func_180495_p(blockpos);
				Block block = blockstate.func_177230_c();
				if (this.canRaid && block instanceof PotatoBlock) {
					Integer integer = blockstate.func_177229_b(PotatoBlock.field_176488_a);
					// At age 0 the position is set to the default state of Blocks.field_150350_a
					// and then passed to func_225521_a_ with true and the raider. Otherwise the
					// age drops by one, so 7 becomes 6, and func_217379_c is called with the old
					// state's id.
					if (integer == 0) {
						world.func_180501_a(blockpos, Blocks.field_150350_a.func_176223_P(), 2);
						world.func_225521_a_(blockpos, true, this.catterpillar);
					} else {
						world.func_180501_a(blockpos, blockstate.func_206870_a(PotatoBlock.field_176488_a, Integer.valueOf(integer - 1)), 2);
						world.func_217379_c(2001, blockpos, Block.func_196246_j(blockstate));
					}

					this.catterpillar.gardenTicks = 40;
				}

				// Cleared whether or not a bite happened, so every bite needs a fresh search. The
				// delay of 10 also stops the start check from resetting the flags until the
				// counter is back at zero.
				this.canRaid = false;
				this.field_179496_a = 10;
			}

		}

		@Override
		protected boolean func_179488_a(IWorldReader worldIn, BlockPos pos) {
			// Target predicate for the inherited search. It accepts pos only when that position
			// holds Blocks.field_150458_ak, the goal wants to raid and no target is held yet, and
			// then it requires the block directly above to be a PotatoBlock passing func_185525_y.
			Block block = worldIn.func_180495_p(pos).func_177230_c();
			if (block == Blocks.field_150458_ak && this.wantsToRaid && !this.canRaid) {
				pos = pos.func_177984_a();
				BlockState blockstate = worldIn.func_180495_p(pos);
				block = blockstate.func_177230_c();
				if (block instanceof PotatoBlock && ((PotatoBlock) block).func_185525_y(blockstate)) {
					// Once canRaid is set, every later candidate fails the !canRaid test, so the
					// first match stays the target until the tick or the start check clears the
					// flag.
					this.canRaid = true;
					return true;
				}
			}

			return false;
		}
	}

	private boolean isPotatoEaten() {
		return true;
	}
	
	/**
	 * Same flow as the potato goal, with CarrotBlock and its age property in place of PotatoBlock.
	 */
	static class RaidCarrotFarmGoal extends MoveToBlockGoal {
		private final CatterPillarEntity catterpillar;
		private boolean wantsToRaid;
		private boolean canRaid;

		public RaidCarrotFarmGoal(CatterPillarEntity catterIn) {
			super(catterIn, 0.7F, 16);
			this.catterpillar = catterIn;
		}

		public boolean func_75250_a() {
			if (this.field_179496_a <= 0) {
				if (!ForgeEventFactory.getMobGriefingEvent(this.catterpillar.field_70170_p, this.catterpillar)) {
					return false;
				}

				this.canRaid = false;
				this.wantsToRaid = this.catterpillar.isCarrotEaten();
				this.wantsToRaid = true; 
			}

			return super.func_75250_a();
		}

		public boolean func_75253_b() {
			return this.canRaid && super.func_75253_b();
		}

		public void func_75246_d() {
			super.func_75246_d();
			this.catterpillar.func_70671_ap().func_75650_a((double) this.field_179494_b.func_177958_n() + 0.5D,
					(double) (this.field_179494_b.func_177956_o() + 1), (double) this.field_179494_b.func_177952_p() + 0.5D,
					10.0F, (float) this.catterpillar.func_70646_bf());
			if (this.func_179487_f()) {
				World world = this.catterpillar.field_70170_p;
				BlockPos blockpos = this.field_179494_b.func_177984_a();
				BlockState blockstate = world.func_180495_p(blockpos);
				Block block = blockstate.func_177230_c();
				if (this.canRaid && block instanceof CarrotBlock) {
					Integer integer = blockstate.func_177229_b(CarrotBlock.field_176488_a);
					// As with potatoes, a carrot at age 0 is cleared and any other age steps down
					// by one, so 4 becomes 3.
					if (integer == 0) {
						world.func_180501_a(blockpos, Blocks.field_150350_a.func_176223_P(), 2);
						world.func_225521_a_(blockpos, true, this.catterpillar);
					} else {
						world.func_180501_a(blockpos, blockstate.func_206870_a(CarrotBlock.field_176488_a, Integer.valueOf(integer - 1)), 2);
						world.func_217379_c(2001, blockpos, Block.func_196246_j(blockstate));
					}

					this.catterpillar.gardenTicks = 40;
				}

				this.canRaid = false;
				this.field_179496_a = 10;
			}

		}

		@Override
		protected boolean func_179488_a(IWorldReader worldIn, BlockPos pos) {
			Block block = worldIn.func_180495_p(pos).func_177230_c();
			// Only the first carrot found above Blocks.field_150458_ak that passes func_185525_y
			// is accepted; canRaid then blocks further matches.
			if (block == Blocks.field_150458_ak && this.wantsToRaid && !this.canRaid) {
				pos = pos.func_177984_a();
				BlockState blockstate = worldIn.func_180495_p(pos);
				block = blockstate.func_177230_c();
				if (block instanceof CarrotBlock && ((CarrotBlock) block).func_185525_y(blockstate)) {
					this.canRaid = true;
					return true;
				}
			}

			return false;
		}
	}

	private boolean isCarrotEaten() {
		return true;
	} 
	
	/**
	 * Same flow as the potato goal, with BeetrootBlock checked both in the search and in the tick.
	 */
	static class RaidBeetrootFarmGoal extends MoveToBlockGoal {
		private final CatterPillarEntity catterpillar;
		private boolean wantsToRaid;
		private boolean canRaid;

		public RaidBeetrootFarmGoal(CatterPillarEntity catterIn) {
			super(catterIn, 0.7F, 16);
			this.catterpillar = catterIn;
		}

		public boolean func_75250_a() {
			if (this.field_179496_a <= 0) {
				if (!ForgeEventFactory.getMobGriefingEvent(this.catterpillar.field_70170_p, this.catterpillar)) {
					return false;
				}

				this.canRaid = false;
				this.wantsToRaid = this.catterpillar.isBeetrootEaten();
				this.wantsToRaid = true; 
			}

			return super.func_75250_a();
		}

		public boolean func_75253_b() {
			return this.canRaid && super.func_75253_b();
		}

		public void func_75246_d() {
			super.func_75246_d();
			this.catterpillar.func_70671_ap().func_75650_a((double) this.field_179494_b.func_177958_n() + 0.5D,
					(double) (this.field_179494_b.func_177956_o() + 1), (double) this.field_179494_b.func_177952_p() + 0.5D,
					10.0F, (float) this.catterpillar.func_70646_bf());
			if (this.func_179487_f()) {
				World world = this.catterpillar.field_70170_p;
				BlockPos blockpos = this.field_179494_b.func_177984_a();
				BlockState blockstate = world.func_180495_p(blockpos);
				Block block = blockstate.func_177230_c();
				if (this.canRaid && block instanceof BeetrootBlock) {
					// beetroot uses its own age property, not the generic crop one
					Integer integer = blockstate.func_177229_b(BeetrootBlock.field_185531_a);
					// Beetroot ages step down the same way: 3 becomes 2, and the position is
					// cleared when a bite lands at age 0.
					if (integer == 0) {
						world.func_180501_a(blockpos, Blocks.field_150350_a.func_176223_P(), 2);
						world.func_225521_a_(blockpos, true, this.catterpillar);
					} else {
						world.func_180501_a(blockpos, blockstate.func_206870_a(BeetrootBlock.field_185531_a, Integer.valueOf(integer - 1)), 2);
						world.func_217379_c(2001, blockpos, Block.func_196246_j(blockstate));
					}

					this.catterpillar.gardenTicks = 40;
				}

				this.canRaid = false;
				this.field_179496_a = 10;
			}

		}

		@Override
		protected boolean func_179488_a(IWorldReader worldIn, BlockPos pos) {
			Block block = worldIn.func_180495_p(pos).func_177230_c();
			// A beetroot counts as a target only above Blocks.field_150458_ak and only while no
			// other target is held by this goal.
			if (block == Blocks.field_150458_ak && this.wantsToRaid && !this.canRaid) {
				pos = pos.func_177984_a();
				BlockState blockstate = worldIn.func_180495_p(pos);
				block = blockstate.func_177230_c();
				if (block instanceof BeetrootBlock && ((BeetrootBlock) block).func_185525_y(blockstate)) {
					this.canRaid = true;
					return true;
				}
			}

			return false;
		}
	}

	private boolean isBeetrootEaten() {
		return true;
	} 
}
