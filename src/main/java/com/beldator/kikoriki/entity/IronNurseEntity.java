/*
 * Defines a ground melee mob with a green boss bar and walk or idle GeckoLib animations. Behaviour
 * comes from func_184651_r, where a custom PanicGoal outranks melee and wandering. Target goals
 * there cover players, other mod mobs, golems, villagers, illagers and some Smesharik entities.
 * func_70636_d deals damage under the same two checks PanicGoal uses, so fleeing and damage are
 * tied together. bossInfo is kept in step as in the butterfly, and canIronNurseSpawn supplies a
 * block test for spawning.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.init.ModEntityTypes;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.AbstractIllagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.GolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.Difficulty;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class IronNurseEntity extends MonsterEntity implements IAnimatable {
    /**
     * Built the same way as the butterfly's bar, but green, and updated only through the overrides
     * below.
     */
    private final ServerBossInfo bossInfo = (ServerBossInfo)(new ServerBossInfo(
            this.func_145748_c_(), BossInfo.Color.GREEN, BossInfo.Overlay.PROGRESS)).func_186741_a(false);
    private static final Predicate<Difficulty> HARD_DIFFICULTY_PREDICATE = (difficulty) -> {
        return difficulty == Difficulty.HARD;
    };

    private AnimationFactory factory = new AnimationFactory(this);
    public IronNurseEntity(EntityType<? extends IronNurseEntity> type, World world) {
        super(type, world);
        // Enables one boolean setting on the existing navigator. This entity keeps the superclass
        // navigator rather than building its own.
        func_70661_as().func_212239_d(true);
        func_70606_j(func_110138_aP());
        field_70728_aV = 50;
    }

    public IronNurseEntity(World worldIn) {
        this(ModEntityTypes.IRON_NURSE, worldIn);
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Moving picks the looping walk clip and anything else picks the looping idle clip. Both
        // return CONTINUE, so an animation is always playing.
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.iron_nurse.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.iron_nurse.idle", true));
                return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A 10-tick transition blends between walk and idle more slowly than the butterfly's 2.
        data.addAnimationController(new AnimationController(this, "controller", 10, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    public boolean func_70648_aU() {
        return true;
    }
	
	@Override
    protected void func_184651_r() {
        // The superclass goals are not registered, so only this list runs. PanicGoal at 0 outranks
        // melee at 1.
        this.field_70714_bg.func_75776_a(0, new IronNurseEntity.PanicGoal());
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.25D, true));
        this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
        // IronNurseEntity.class is passed as HurtByTargetGoal's class argument, and this goal
        // outranks every search below.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, IronNurseEntity.class));
        // A divisor of 0 means no random skip, so each search can run every tick, unlike the
        // butterfly's 30.
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 0, false, false, null));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, GiantButterFlyEntity.class, 0, false, false, null));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, DemonEntity.class, 0, false, false, null));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, GolemEntity.class, 0, false, false, null));
        this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, 0, false, false, null));
        this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal<>(this, AbstractIllagerEntity.class, 0, false, false, null));
        // Same filter as the butterfly: only Smesharik entities whose func_70909_n() is false
        // qualify.
        this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal<>(this, SmesharikEntity.class, 0,  false, false, (smesharik) -> {return !((SmesharikEntity)smesharik).func_70909_n();}));
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        if (this.func_145818_k_()) {
            this.bossInfo.func_186739_a(this.func_145748_c_());
        }

    }

    public void func_200203_b(@Nullable ITextComponent name) {
        super.func_200203_b(name);
        // Pushes the name on every call, whether or not name is null.
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }

    protected void func_70619_bc() {
        // No superclass call, so the bar value is the only work done. For example, 75 over 150
        // gives 0.5.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }

    public static boolean canIronNurseSpawn(EntityType<? extends IronNurseEntity> nurse, IWorld worldIn, SpawnReason reason, BlockPos pos, Random random) {
        // The result depends only on the block at pos.func_177977_b() and is true just for
        // Blocks.field_196658_i.
        return worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_196658_i;
    }

    public void func_70636_d() {
        super.func_70636_d();
        // Deals 20 from field_76372_a while func_70089_S() and func_70027_ad() both hold, and
        // otherwise 50 from field_76371_c under func_180799_ab(). Because of the else, one call
        // never applies both: with all three true, only the 20 is dealt.
        if(this.func_70089_S() && this.func_70027_ad()) {
            this.func_70097_a(DamageSource.field_76372_a, 20.0F);
        } else if(this.func_180799_ab()) {
            this.func_70097_a(DamageSource.field_76371_c, 50.0F);
        }
    }


    /**
     * Both sound hooks return null and func_180429_a has an empty body, so those superclass
     * behaviours are replaced with nothing.
     */
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return null;
    }

    protected SoundEvent func_184615_bR() {
        return null;
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        // Seven base values are set after the superclass's own. Nothing is registered here, so
        // each attribute must already exist.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150F);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(20F);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25F);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(4.5F);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(19F);
        this.func_110148_a(SharedMonsterAttributes.field_221120_g).func_111128_a(4.5F);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(40F);
    }

    public void func_184178_b(ServerPlayerEntity player) {
        // The player joins the bar's viewers after the superclass runs, and func_184203_c removes
        // it the same way.
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }

    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    /**
     * Wraps the library PanicGoal at speed 1.5.
     */
    class PanicGoal extends net.minecraft.entity.ai.goal.PanicGoal {
        public PanicGoal() {
            super(IronNurseEntity.this, 1.5D);
        }

        // Panics only while burning or in lava.
        public boolean func_75250_a() {
            // Returns false outright if neither check holds. Otherwise the library's own start
            // test still decides, so both must agree.
            return !IronNurseEntity.this.func_70027_ad() && !IronNurseEntity.this.func_180799_ab() ? false : super.func_75250_a();
        }
    }
}
