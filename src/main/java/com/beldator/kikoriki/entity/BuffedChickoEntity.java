/*
 * Defines a heavy melee fighter built on SmesharikEntity, with 150 base health and a GeckoLib
 * controller that switches between a walk and an idle clip. Its goals chase and strike targets
 * chosen from monsters, IronNurseEntity instances and whoever hurt it; otherwise it wanders, looks
 * around and runs FollowTigriciaGoal. func_70652_k rolls each hit from the attribute read by
 * getAttackDamage, lifts the victim and restarts attackTimer. func_70636_d counts that timer down
 * and scatters block particles while the entity moves.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.entity.ai.FollowTigriciaGoal;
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
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.BlockParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class BuffedChickoEntity extends SmesharikEntity implements IAnimatable {
    /**
     * Per-instance GeckoLib animation state, handed out by getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Set to 10 by every attack and lowered by one per func_70636_d call, stopping at zero.
     */
    private int attackTimer;

    public BuffedChickoEntity(EntityType<? extends BuffedChickoEntity> TRex, World worldIn) {
        super(TRex, worldIn);

    }
    public BuffedChickoEntity(World world){
        this(ModEntityTypes.BUFFED_CHICKO,world);
    }

    /**
     * Movement alone picks the clip: the looping walk clip while moving, otherwise a looping idle
     * clip. There is no sitting branch.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.buffed_chicko.walk",true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.buufed_chicko.idle",true));
        return PlayState.CONTINUE;


    }
    @Override
    public void registerControllers(AnimationData data) {
        // Transition length is 10 ticks, the time GeckoLib blends over when predicate switches
        // clips.
        data.addAnimationController(new AnimationController<>(this, "controller", 10, this::predicate));

    }
    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * MeleeAttackGoal and MoveTowardsTargetGoal share priority 2 and so outrank wandering at 6.
     * MoveTowardsTargetGoal approaches targets within 32 blocks at speed factor 0.9, while melee
     * runs at 1.25.
     */
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.25, true));
        this.field_70714_bg.func_75776_a(2, new MoveTowardsTargetGoal(this, 0.9, 32));
        this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 0.6));
        this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(9, new FollowTigriciaGoal(this, 1.0D, 3.0f, 7.0F));

        // Retaliation at 2 outranks the nearest-target searches at 5 and ignores attackers that
        // are SmesharikEntity instances. The false argument means each NearestAttackableTargetGoal
        // does not require line of sight.
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[] {SmesharikEntity.class}));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, MonsterEntity.class, false));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, IronNurseEntity.class, false));
    }

    @Override
    protected void func_110147_ax() {
        // super runs first so the inherited attributes exist before their base values are
        // replaced. field_111264_e is added at 10.0, the value getAttackDamage returns.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(1.5D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.65D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (this.attackTimer > 0) {
            --this.attackTimer;
        }

        // Kick up block particles under the entity while it moves horizontally
        if (this.func_213296_b(this.func_213322_ci()) > 2.500000277905201E-7D && this.field_70146_Z.nextInt(5) == 0) {
            // Reached only when func_213296_b of the motion exceeds 2.5e-7 and a one-in-five roll
            // passes. The sampled block is 0.2 below the feet: at a y of 64.0, floor(63.8) selects
            // the block at 63.
            int i = MathHelper.func_76128_c(this.func_226277_ct_());
            int j = MathHelper.func_76128_c(this.func_226278_cu_() - 0.20000000298023224D);
            int k = MathHelper.func_76128_c(this.func_226281_cx_());
            BlockPos pos = new BlockPos(i, j, k);
            BlockState blockstate = this.field_70170_p.func_180495_p(pos);
            // Air yields no particles. Each particle starts at a random horizontal offset within
            // half the func_213311_cf width of the centre, 0.1 above the feet. Its x and z speeds
            // fall in [-2, 2) and its upward speed is 0.5.
            if (!blockstate.isAir(this.field_70170_p, pos)) {
                this.field_70170_p.func_195594_a((new BlockParticleData(ParticleTypes.field_197611_d, blockstate)).setPos(pos), this.func_226277_ct_() + ((double) this.field_70146_Z.nextFloat() - 0.5D) * (double) this.func_213311_cf(), this.func_226278_cu_() + 0.1D, this.func_226281_cx_() + ((double) this.field_70146_Z.nextFloat() - 0.5D) * (double) this.func_213311_cf(), 4.0D * ((double) this.field_70146_Z.nextFloat() - 0.5D), 0.5D, ((double) this.field_70146_Z.nextFloat() - 0.5D) * 4.0D);
            }
        }

    }

    /**
     * Status byte 4 is broadcast before damage is rolled. Damage is half the attribute plus
     * nextInt of its truncated value: at 10.0 that is 5 plus 0 to 9, so 5 to 14, and a zero
     * attribute deals 0.
     */
    @Override
    public boolean func_70652_k(Entity entityIn) {
        this.attackTimer = 10;
        this.field_70170_p.func_72960_a(this, (byte)4);
        float f = this.getAttackDamage();
        float f1 = f > 0.0F ? f / 2.0F + (float)this.field_70146_Z.nextInt((int)f) : 0.0F;
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), f1);
        // Only a hit that landed adds 0.4 to the victim's upward motion and runs func_174815_a;
        // the sound plays either way.
        if (flag) {
            entityIn.func_213317_d(entityIn.func_213322_ci().func_72441_c(0.0D, 0.4000000059604645D, 0.0D));
            this.func_174815_a(this, entityIn);
        }

        this.func_184185_a(SoundEvents.field_187596_cD, 1.0F, 1.0F);
        return flag;
    }

    /**
     * Reads the current func_111126_e() of the field_111264_e attribute added in func_110147_ax,
     * narrowed to float.
     */
    private float getAttackDamage() {
        return (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
    }

    /**
     * Passes every hit to the parent unchanged, with no source-based reduction.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        return super.func_70097_a(source, amount);
    }
}
