/*
 * Models a small animal that moves in hops rather than walking. A custom movement controller
 * zeroes speed while the frog is grounded and idle, and restores the last positive speed when it
 * moves. A custom jump controller turns each jump request into a 10-tick hop. func_70619_bc waits
 * out a landing delay, turns the frog toward its next path point and starts the hop. On the server
 * each jump broadcasts status byte 1, and the client handler resets the same jumpTicks and
 * jumpDuration counter that func_70636_d advances and getJumpCompletion reads. GeckoLib plays a
 * move or idle loop.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.init.ModEntityTypes;
import com.beldator.kikoriki.init.SoundHandler;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.JumpController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.Path;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class FrogEntity extends AnimalEntity implements IAnimatable
{
	/**
	 * Holds this entity's animation state; getFactory hands it to GeckoLib.
	 */
	private AnimationFactory factory = new AnimationFactory(this);
	/**
	 * Progress of the current hop, raised by one per func_70636_d call until it equals
	 * jumpDuration; both are 0 when no hop is running.
	 */
	private int jumpTicks;
    private int jumpDuration;
    /**
     * Ground state from the previous func_70619_bc call, compared with the current one to catch
     * the first grounded tick after a hop.
     */
    private boolean wasOnGround;
    /**
     * Ticks left before another hop may start; set to 10 or 1 on landing and counted down in
     * func_70619_bc.
     */
    private int currentMoveTypeDuration;
	
	public FrogEntity(EntityType<? extends FrogEntity> type, World worldIn)
    {
        super((EntityType<? extends AnimalEntity>)type, worldIn);
        // Both controllers are replaced before setMovementSpeed runs, because that method reads
        // and re-targets field_70765_h and must reach MoveHelperController. Starting at speed 0
        // keeps the frog still until a move target gives it a speed.
        this.field_70767_i = new JumpHelperController(this);
        this.field_70765_h = new MoveHelperController(this);
        this.setMovementSpeed(0.0D);
        this.field_70138_W = 2.0F;
    }
	
	public boolean func_70648_aU()
	{
		return true;
	}
	
	public boolean func_96092_aw()
	{
		return false;
	}

	public FrogEntity(World worldIn) {
		this(ModEntityTypes.FROG, worldIn);
	}

	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) 
    {
		// The move loop plays only while moving with field_70171_ac false; otherwise the idle loop
		// plays even during movement.
		if(event.isMoving() && !field_70171_ac)
		{
			event.getController().setAnimation(new AnimationBuilder().addAnimation("move", true));
			
			return PlayState.CONTINUE;
		}
        
        
		else
        {
        	event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", true));
            
        	return PlayState.CONTINUE;
        }
    }

    @Override
    public void registerControllers(AnimationData data) 
    {
        data.addAnimationController(new AnimationController<>(this, "controller", 2, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() 
    {
        return this.factory;
    }
	
	
	/**
	 * PanicGoal here is the nested subclass below, not the library class, and it shares priority 1
	 * with swimming.
	 */
	@Override
	protected void func_184651_r()
	{
    	this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
    	this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 2.0D));
        this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 1.0));
        this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
    }
	
	/**
	 * Returns false for every distance and multiplier.
	 */
	public boolean func_225503_b_(float distance, float damageMultiplier)
	{
		return false;
	}
	
	/**
	 * Empty body, so this callback does nothing for any input.
	 */
	protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos)
	{
	}
	
	/**
	 * Returns true for every distance.
	 */
	public boolean func_213397_c(double distanceToClosestPlayer)
	{
		return true;
	}

	/**
	 * Returns 0.5 when field_70123_F is set, or when the controller is moving toward a target more
	 * than 0.5 above the frog. Otherwise it returns 0.5 if the next point of an unfinished path is
	 * more than 0.5 higher. If neither holds, it returns 0.2 for controller speed up to 0.6 and
	 * 0.3 above; for example, speed 0.3 on flat ground gives 0.2.
	 */
	protected float func_175134_bD()
	{
		if (!this.field_70123_F && (!this.field_70765_h.func_75640_a() || !(this.field_70765_h.func_179919_e() > this.func_226278_cu_() + 0.5D)))
		{
			Path path = this.field_70699_by.func_75505_d();
			if (path != null && !path.func_75879_b())
			{
				Vec3d vec = path.func_75878_a(this);

				if (vec.field_72448_b > this.func_226278_cu_() + 0.5D)
				{
					return 0.5F;
				}
			}

			return this.field_70765_h.func_75638_b() <= 0.6D ? 0.2F : 0.3F;
		}
		else
		{
			return 0.5F;
		}
	}
	
	@Override
	protected void func_70664_aZ()
	{
		super.func_70664_aZ();
		double d0 = this.field_70765_h.func_75638_b();

		// With positive speed but a func_213296_b motion value below 0.01, func_213309_a(0.1,
		// (0,0,1)) adds a small push, so a hop from standstill still moves the frog.
		if (d0 > 0.0D)
		{
			double d1 = func_213296_b(this.func_213322_ci());
			if (d1 < 0.01D)
			{
				this.func_213309_a(0.1F, new Vec3d(0.0D, 0.0D, 1.0D));
			}
		}

		if (!this.field_70170_p.field_72995_K)
		{
			// Only the server sends status byte 1; the client handler uses it to start the same
			// 10-tick counter.
			this.field_70170_p.func_72960_a(this, (byte)1);
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	public float getJumpCompletion(float partialTicks)
	{
		// Example: jumpTicks 4, partialTicks 0.5 and duration 10 give 0.45. The zero check returns
		// 0 when no hop is running instead of dividing by zero.
		return this.jumpDuration == 0 ? 0.0F : ((float)this.jumpTicks + partialTicks) / (float)this.jumpDuration;
	}
	
	public void setMovementSpeed(double newSpeed)
	{
		// The navigator and the controller both get the new speed; the controller is re-aimed at
		// its own current target, so only the speed changes. Through
		// MoveHelperController.func_75642_a, a frog with func_70090_H true ends up at speed 1.0
		// whatever newSpeed is.
		this.func_70661_as().func_75489_a(newSpeed);
		this.field_70765_h.func_75642_a(this.field_70765_h.func_179917_d(), this.field_70765_h.func_179919_e(), this.field_70765_h.func_179918_f(), newSpeed);
	}
	
	@Override
	public void func_70637_d(boolean jumping)
	{
		super.func_70637_d(jumping);
	}
	
	/**
	 * Starts a 10-tick hop from tick 0; func_70619_bc and JumpHelperController.func_75661_b both
	 * call it.
	 */
	public void startJumping()
	{
		this.func_70637_d(true);
		this.jumpDuration = 10;
		this.jumpTicks = 0;
	}
	
	public void func_70619_bc()
	{
		if (this.currentMoveTypeDuration > 0)
		{
			--this.currentMoveTypeDuration;
		}
		
		if (this.field_70122_E)
		{
			// First grounded tick after being airborne: clears the jumping flag, sets the landing
			// delay and turns jump control off.
			if (!this.wasOnGround)
			{
				this.func_70637_d(false);
				this.checkLandingDelay();
			}

			JumpHelperController jumpController = (JumpHelperController)this.field_70767_i;
			if (!jumpController.getIsJumping())
			{
				// A hop starts only when the controller has a move pending and the landing delay
				// has reached 0. The frog aims at the next path point, or at the controller's
				// target when there is no unfinished path.
				if (this.field_70765_h.func_75640_a() && this.currentMoveTypeDuration == 0)
				{
					Path path = this.field_70699_by.func_75505_d();
					Vec3d vec3d = new Vec3d(this.field_70765_h.func_179917_d(), this.field_70765_h.func_179919_e(), this.field_70765_h.func_179918_f());

					if (path != null && !path.func_75879_b())
					{
						vec3d = path.func_75878_a(this);
					}

					this.calculateRotationYaw(vec3d.field_72450_a, vec3d.field_72449_c);
					this.startJumping();
				}
			}
			else if (!jumpController.canJump())
			{
				// A jump is pending but control is off, so control is switched back on.
				this.enableJumpControl();
			}
		}

		this.wasOnGround = this.field_70122_E;
	}
	
	private void calculateRotationYaw(double x, double z)
	{
		// The result of func_181159_b on the z and x offsets is converted from radians to degrees
		// and shifted by -90 to give the new yaw.
		this.field_70177_z = (float)(MathHelper.func_181159_b(z - this.func_226281_cx_(), x - this.func_226277_ct_()) * (double)(180F / (float)Math.PI)) - 90.0F;
	}
	
	private void enableJumpControl()
	{
		((JumpHelperController)this.field_70767_i).setCanJump(true);
	}
	
	private void disableJumpControl()
	{
		((JumpHelperController)this.field_70767_i).setCanJump(false);
	}
	
	private void updateMoveTypeDuration()
	{
		// Speeds below 2.2 wait 10 ticks between hops and faster ones wait 1; for example, speed
		// 1.0 gives 10.
		if (this.field_70765_h.func_75638_b() < 2.2D)
		{
			this.currentMoveTypeDuration = 10;
		}
		else
		{
			this.currentMoveTypeDuration = 1;
		}
	}
	
	private void checkLandingDelay()
	{
		this.updateMoveTypeDuration();
		this.disableJumpControl();
	}
	
	public AgeableEntity func_90011_a(AgeableEntity ageable)
	{
		// Returns null for any partner, so no offspring object is created here.
		return null;
	}
	
	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// A 10-tick hop counts 1 to 10 over ten calls. The eleventh call resets both counters and
		// clears the jumping flag; with both at 0, nothing changes.
		if (this.jumpTicks != this.jumpDuration)
		{
			++this.jumpTicks;
		}
		else if (this.jumpDuration != 0)
		{
			this.jumpTicks = 0;
			this.jumpDuration = 0;
			this.func_70637_d(false);
		}
	}
	
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Max-health base 3 and movement-speed base 0.3.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3F);
	}
	
	@Override
	protected SoundEvent func_184639_G()
	{
		return SoundHandler.ENTITY_FROG_IDLE;
	}

	/**
	* Returns the sound this mob makes when it is hurt.
	*/
	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return SoundHandler.ENTITY_FROG_HURT;
	}

	/**
	* Returns the sound this mob makes on death.
	*/
	@Override
	protected SoundEvent func_184615_bR()
	{
		return SoundHandler.ENTITY_FROG_DEATH;
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
	    return this.func_180431_b(source) ? false : super.func_70097_a(source, amount);
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id)
	{
	    // Mirrors the counter reset in startJumping without touching the jumping flag; every other
	    // id goes to the superclass.
	    if (id == 1)
	    {
	       this.jumpDuration = 10;
	       this.jumpTicks = 0;
	    }
	    else
	    {
	       super.func_70103_a(id);
	    }
	}
	
	/**
	 * Non-static so each frog's controller is bound to it. It adds a canJump flag that the landing
	 * logic toggles and exposes field_75662_b through getIsJumping.
	 */
	public class JumpHelperController extends JumpController
	   {
	      private final FrogEntity frog;
	      private boolean canJump;

	      public JumpHelperController(FrogEntity frog)
	      {
	         super(frog);
	         this.frog = frog;
	      }

	      public boolean getIsJumping()
	      {
	         return this.field_75662_b;
	      }

	      public boolean canJump()
	      {
	         return this.canJump;
	      }

	      public void setCanJump(boolean canJumpIn)
	      {
	         this.canJump = canJumpIn;
	      }

	      public void func_75661_b()
	      {
	         // A pending request becomes one frog hop through startJumping and is then cleared, so
	         // each request starts exactly one 10-tick counter.
	         if (this.field_75662_b)
	         {
	            this.frog.startJumping();
	            this.field_75662_b = false;
	         }
	      }
	   }
	
	static class MoveHelperController extends MovementController
		{
			private final FrogEntity frog;
			/**
			 * Last positive speed passed to func_75642_a; it is restored whenever the controller
			 * resumes moving.
			 */
			private double nextJumpSpeed;

			public MoveHelperController(FrogEntity frog)
			{
				super(frog);
				this.frog = frog;
			}

			@Override
			public void func_75641_c()
			{
				// A grounded frog that is neither flagged by field_70703_bu nor jumping is held at
				// speed 0 between hops. Otherwise, while func_75640_a is true, the stored hop
				// speed is applied before the inherited step runs.
				if (this.frog.field_70122_E && !this.frog.field_70703_bu && !((JumpHelperController)this.frog.field_70767_i).getIsJumping())
				{
					this.frog.setMovementSpeed(0.0D);
				}
				else if (this.func_75640_a())
				{
					this.frog.setMovementSpeed(this.nextJumpSpeed);
				}

				super.func_75641_c();
			}

			@Override
			public void func_75642_a(double x, double y, double z, double speedIn)
			{
				// Forces speed 1.0 when func_70090_H is true. Zero speeds still reach the
				// superclass but are not stored, so the 0 from func_75641_c does not erase
				// nextJumpSpeed.
				if (this.frog.func_70090_H()) {
					speedIn = 1.0D;
				}

				super.func_75642_a(x, y, z, speedIn);
					
				if (speedIn > 0.0D)
				{
					this.nextJumpSpeed = speedIn;
				}
			}
		}

		/**
		 * Each tick also pushes the panic speed (field_75265_b, which is 2.0 as registered)
		 * through setMovementSpeed, so the frog keeps hopping at that speed while the goal runs.
		 */
		static class PanicGoal extends net.minecraft.entity.ai.goal.PanicGoal
		{
			private final FrogEntity frog;

			public PanicGoal(FrogEntity frog, double speed)
			{
				super(frog, speed);
				this.frog = frog;
			}

			@Override
			public void func_75246_d()
			{
				super.func_75246_d();
				this.frog.setMovementSpeed(this.field_75265_b);
			}
		}
}
