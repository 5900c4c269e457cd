/*
 * A golem-type mob that melee-attacks several hostile and mod entity types, follows a Dokko
 * through FollowDokkoGoal, and animates through GeckoLib with a looping move or idle clip. A
 * synced one-byte flag records whether a player built it. The flag is registered with default 0
 * and saved to and loaded from NBT as the boolean "PlayerCreated". Each attack in func_70652_k
 * sets attackTimer to 10 and broadcasts status 4, so the client handler sets its own copy.
 * func_70636_d counts both copies down by one per call.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.entity.ai.DefendDokkoTargetGoal;
import com.beldator.kikoriki.entity.ai.FollowDokkoGoal;
import com.beldator.kikoriki.init.ModEntityTypes;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.AbstractRaiderEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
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

public class ClayDokkoSonEntity extends GolemEntity implements IAnimatable {

	/**
	 * Flags are kept as bits of one byte; only bit 0 (value 1) is used, by isPlayerCreated and
	 * setPlayerCreated.
	 */
	protected static final DataParameter<Byte> PLAYER_CREATED = EntityDataManager.func_187226_a(ClayDokkoSonEntity.class,
			DataSerializers.field_187191_a);

	/**
	 * One factory per instance, handed out by getFactory.
	 */
	private AnimationFactory factory = new AnimationFactory(this);

	/**
	 * Set to 10 on each attack and lowered by one per func_70636_d call; the guarded decrement
	 * stops it at 0.
	 */
	private int attackTimer;

	public ClayDokkoSonEntity(EntityType<? extends ClayDokkoSonEntity> type, World worldIn) {
		super(type, worldIn);
		this.field_70138_W = 1.0F;
	}

	
	public ClayDokkoSonEntity(World worldIn) {
		this(ModEntityTypes.CLAY_DOKKO_SON, worldIn);
	}
	/**
	 * Chooses the clip whenever the controller asks: "move" while event.isMoving() holds,
	 * otherwise "idle". Both clips loop, and both paths return CONTINUE, so the controller never
	 * stops.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {

		if (event.isMoving()) {
			event.getController().setAnimation(
					new AnimationBuilder().addAnimation("animation.clay_dokko_son.move", true));
			return PlayState.CONTINUE;
		}
		
			event.getController().setAnimation(
					new AnimationBuilder().addAnimation("animation.clay_dokko_son.idle", true));
			return PlayState.CONTINUE;

	
	}

	@Override
	public void registerControllers(AnimationData data) {
		// The 10 is the transition length GeckoLib uses when switching between the move and idle
		// clips.
		data.addAnimationController(new AnimationController(this, "controller", 10, this::predicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}

	protected void func_184651_r() 
	{
		// Lower numbers win in the goal selector, so attacking and closing on a target override
		// following the Dokko, which in turn overrides wandering and looking around.
		this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
		this.field_70714_bg.func_75776_a(3, new FollowDokkoGoal(this, 1.0D, 3.0F, 7.0F));
		this.field_70714_bg.func_75776_a(4, new WaterAvoidingRandomWalkingGoal(this, 0.6D));
		this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		// Targets are chosen in this order: defending the Dokko first, then retaliating against
		// whoever hurt it, then the nearest entity of each listed class. The false argument means
		// none of the class searches needs line of sight.
		this.field_70715_bh.func_75776_a(1, new DefendDokkoTargetGoal(this));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
		this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronNurseEntity.class, false));
		this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, GiantButterFlyEntity.class, false));
		this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, DemonEntity.class, false));
		this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<>(this, MonsterEntity.class, false));
		this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal<>(this, AbstractRaiderEntity.class, false));
		this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal<>(this, WitchEntity.class, false));

	}

	@Override
	protected void func_70088_a() 
	{
		super.func_70088_a();
		// Starting at 0 keeps isPlayerCreated false until setPlayerCreated or NBT loading changes
		// it.
		this.field_70180_af.func_187214_a(PLAYER_CREATED, (byte) 0);
	}

	@Override
	protected void func_110147_ax() 
	{
		// super runs first so the base attributes exist before their values are replaced.
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25F);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
		// Attack damage is added through func_110140_aT().func_111150_b instead of being fetched
		// with func_110148_a. getAttackDamage reads this attribute, so its base of 19 feeds every
		// damage roll.
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(19.0D);

	}

	@Override
	public void func_70636_d() 
	{
		super.func_70636_d();
		if (this.attackTimer > 0) 
		{
			--this.attackTimer;
		}

		// Block particles under the feet while moving
		if (this.func_213296_b(this.func_213322_ci()) > 2.5000003E-7F && this.field_70146_Z.nextInt(5) == 0) 
		{
			// Samples the block just under the feet: y is lowered by 0.2 before flooring, so
			// standing at y = 64.0 reads the block at 63.
			int i = MathHelper.func_76128_c(this.func_226277_ct_());
			int j = MathHelper.func_76128_c(this.func_226278_cu_() - 0.20000000298023224D);
			int k = MathHelper.func_76128_c(this.func_226281_cx_());
			BlockPos blockPos = new BlockPos(i, j, k);
			BlockState blockState = this.field_70170_p.func_180495_p(blockPos);
			if (!blockState.isAir(this.field_70170_p, blockPos)) {
				// The particle starts at a random x/z offset of up to half the func_213311_cf
				// width each way, 0.1 above y. It moves with x/z speed in [-2, 2) and upward speed
				// 0.5. Air blocks were skipped by the check above.
				this.field_70170_p.func_195594_a(new BlockParticleData(ParticleTypes.field_197611_d, blockState).setPos(blockPos),
						this.func_226277_ct_() + ((double) this.field_70146_Z.nextFloat() - 0.5D) * (double) this.func_213311_cf(),
						this.func_226278_cu_() + 0.1D,
						this.func_226281_cx_() + ((double) this.field_70146_Z.nextFloat() - 0.5D) * (double) this.func_213311_cf(),
						4.0D * ((double) this.field_70146_Z.nextFloat() - 0.5D), 0.5D,
						((double) this.field_70146_Z.nextFloat() - 0.5D) * 4.0D);
			}
		}

	}

	@Override
	protected void func_70619_bc() 
	{
		if (this.func_203008_ap()) 
		{
			// While func_203008_ap() holds, each call applies 1.0 damage from
			// DamageSource.field_76369_e before the superclass update runs.
			this.func_70097_a(DamageSource.field_76369_e, 1.0F);
		}
		super.func_70619_bc();
	}

	@Override
	public void func_213281_b(CompoundNBT compound) 
	{
		super.func_213281_b(compound);
		// Stored as a boolean, so only bit 0 of the flag byte survives saving and reloading.
		compound.func_74757_a("PlayerCreated", this.isPlayerCreated());
	}

	@Override
	public void func_70037_a(CompoundNBT compound) 
	{
		super.func_70037_a(compound);
		this.setPlayerCreated(compound.func_74767_n("PlayerCreated"));
	}

	/**
	 * Returns the current attack damage attribute value.
	 */
	private float getAttackDamage() 
	{
		return (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
	}

	@Override
	public boolean func_70652_k(Entity entityIn) 
	{
		this.attackTimer = 10;
		this.field_70170_p.func_72960_a(this, (byte) 4);
		float f = this.getAttackDamage();
		// Damage is half the attribute plus a random whole number below it. With the default 19,
		// f1 = 9.5 + nextInt(19), giving 9.5 to 27.5. A non-positive attribute gives 0.
		float f1 = f > 0.0F ? f / 2.0F + (float) this.field_70146_Z.nextInt((int) f) : 0.0F;
		boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), f1);
		// Only a landed hit adds 0.4 to the target's upward motion and runs func_174815_a(this,
		// entityIn). A miss skips both and is reported through the false return.
		if (flag) {
			entityIn.func_213317_d(entityIn.func_213322_ci().func_72441_c(0.0D, 0.4F, 0.0D));
			this.func_174815_a(this, entityIn);
		}
		return flag;

	}

	@OnlyIn(Dist.CLIENT)
	public void func_70103_a(byte id) {
		// Status 4 is the attack broadcast in func_70652_k; it starts the client's timer too.
		if (id == 4) {
			this.attackTimer = 10;
		} else {
			super.func_70103_a(id);
		}
	}

	/**
	 * Client-side reader of the countdown; it only leaves 0 after a status 4 event reaches this
	 * entity.
	 */
	@OnlyIn(Dist.CLIENT)
	public int getAttackTimer() {
		return this.attackTimer;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		// The same sound is returned for every damage source; the argument is unused.
		return SoundEvents.field_187602_cF;
	}

	/**
	 * Returns the sound this mob makes on death.
	 */
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187599_cE;
	}

	protected void func_180429_a(BlockPos pos, BlockState blockIn) {
		// Plays one sound at volume 1.0 and pitch 0.2 for every block, ignoring pos and blockIn.
		this.func_184185_a(SoundEvents.field_187882_fq, 1.0F, 0.2F);
	}

	/**
	 * Returns true if this entity was constructed by a player.
	 */
	public boolean isPlayerCreated() {
		// Reads bit 0 of the synced byte; any other bits are ignored.
		return (this.field_70180_af.func_187225_a(PLAYER_CREATED) & 1) != 0;
	}

	/**
	 * Sets whether this Clay Dokko Son was constructed by a player.
	 */
	public void setPlayerCreated(boolean playerCreated) {
		byte b0 = this.field_70180_af.func_187225_a(PLAYER_CREATED);
		if (playerCreated) {
			// Only bit 0 changes: OR with 1 sets it, and AND with -2 clears it. A byte of 3 stays
			// 3 when set and becomes 2 when cleared.
			this.field_70180_af.func_187227_b(PLAYER_CREATED, (byte) (b0 | 1));
		} else {
			this.field_70180_af.func_187227_b(PLAYER_CREATED, (byte) (b0 & -2));
		}
	}
}
