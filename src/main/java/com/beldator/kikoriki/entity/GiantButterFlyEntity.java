/*
 * Defines a flying hostile mob with a blue boss bar and a GeckoLib fly animation. The constructor
 * installs a FlyingMovementController and blocks some path node types. func_175447_b supplies a
 * FlyingPathNavigator, and func_184651_r wires a melee attack, a random-flight goal and a chain of
 * target goals that rank other mod entities ahead of players. bossInfo is the shared state. Name
 * changes and NBT loads push the name into it, func_70619_bc pushes a ratio into it, and the two
 * ServerPlayerEntity callbacks add or remove a viewer.
 */
package com.beldator.kikoriki.entity;

import com.beldator.kikoriki.init.ModEntityTypes;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.Difficulty;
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

public class GiantButterFlyEntity extends MonsterEntity implements IAnimatable {
    /**
     * The chained call with false is applied before the field is stored, and the cast keeps the
     * ServerBossInfo type. Its name, value and viewers are kept in step only by the overrides
     * below.
     */
    private final ServerBossInfo bossInfo = (ServerBossInfo)(new ServerBossInfo(
            this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.PROGRESS)).func_186741_a(false);
    private static final Predicate<Difficulty> HARD_DIFFICULTY_PREDICATE = (difficulty) -> {
        return difficulty == Difficulty.HARD;
    };
    /**
     * GeckoLib keeps per-instance animation state here, and getFactory hands back this same object
     * every time.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    public GiantButterFlyEntity(EntityType<? extends GiantButterFlyEntity> type, World worldIn) {
        super(type, worldIn);
        // Replaces the default movement controller with the flying one, built with 20 and true.
        this.field_70765_h = new FlyingMovementController(this, 20, true);
        // Sets the starting value from func_110138_aP(), so the ratio in func_70619_bc starts at
        // 1.0 while the two match.
        this.func_70606_j(this.func_110138_aP());
        // A weight of -1 makes pathfinding treat WATER, COCOA and FENCE nodes as impassable, so
        // routes go around them.
        this.func_184644_a(PathNodeType.WATER, -1.0F);
        this.func_184644_a(PathNodeType.COCOA, -1.0F);
        this.func_184644_a(PathNodeType.FENCE, -1.0F);
        this.field_70728_aV = 100;
    }

    public GiantButterFlyEntity(World worldIn) {
        this(ModEntityTypes.GIANT_BUTTERFLY, worldIn);
    }

    /**
     * Ignores the event's state and always requests the looping fly clip, so the controller never
     * switches animations. CONTINUE keeps it playing.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.giant_butterfly.fly", true));
        return PlayState.CONTINUE;
    }


    @Override
    public void registerControllers(AnimationData data) {
        // The controller uses a 2-tick transition length and is driven by predicate.
        data.addAnimationController(new AnimationController(this, "controller", 2, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    // Path weighting: air blocks are preferred, everything else is avoided.
    public float func_205022_a(BlockPos pos, IWorldReader worldIn) {
        // The score is all or nothing, with no gradient between 10 and 0, so every non-matching
        // block state scores the same.
        return worldIn.func_180495_p(pos).func_196958_f() ? 10.0F : 0.0F;
    }

    protected void func_184651_r() {
        // Superclass goals are kept and these are added after them. A lower priority number wins
        // when goals compete for the same flags.
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.4F, true));
        this.field_70714_bg.func_75776_a(2, new GiantButterFlyEntity.MoveRandomGoal());
        // The 30 is a per-tick chance divisor, so each of these target searches runs on roughly
        // one tick in 30.
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, IronNurseEntity.class, 30,  false, false, null));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, DemonEntity.class, 30, false, false,null));
        // Only Smesharik entities whose func_70909_n() is false qualify.
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, SmesharikEntity.class, 30,  false, false, (smesharik) -> {return !((SmesharikEntity)smesharik).func_70909_n();}));
        // Players come last at priority 4, so the three mod targets above take precedence.
        this.field_70715_bh.func_75776_a(4, new GiantButterFlyEntity.AttackPlayerGoal(this));
    }

    protected PathNavigator func_175447_b(World worldIn) {
        FlyingPathNavigator navigator = new FlyingPathNavigator(this, worldIn);
        navigator.func_192879_a(false);
        navigator.func_212239_d(false);
        navigator.func_192878_b(true);
        return navigator;
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Only a custom-named entity pushes its loaded name into the bar. Otherwise the bar keeps
        // the name captured when the field was built.
        if (this.func_145818_k_()) {
            this.bossInfo.func_186739_a(this.func_145748_c_());
        }

    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        // field_193334_e is registered before its instance is fetched below, or that lookup would
        // have nothing to set.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50F);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6F);
        this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.6F);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3F);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(64F);
    }

    public boolean func_225503_b_(float distance, float damageMultiplier) {
        // Always returns false and never defers to the superclass, so distance and
        // damageMultiplier have no effect.
        return false;
    }

    public void func_200203_b(@Nullable ITextComponent name) {
        super.func_200203_b(name);
        // Unlike the load path, this pushes the name unconditionally, so clearing a name also
        // refreshes the bar.
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }

    protected void func_70619_bc() {
        // No superclass call, so the bar value is the only work done. For example, 25 over 50
        // gives 0.5.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }

    public void func_184178_b(ServerPlayerEntity player) {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }

    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    /**
     * Idle wandering: the entity picks a random nearby point and paths to it while the navigator
     * is idle.
     */
    class MoveRandomGoal extends Goal {
        public MoveRandomGoal() {
            this.func_220684_a(EnumSet.of(Flag.MOVE));
        }

        public boolean func_75250_a() {
            // Starts only when func_75500_f() holds and nextInt(3) returns 0, which is about one
            // chance in three per check.
            return GiantButterFlyEntity.this.field_70699_by.func_75500_f() && GiantButterFlyEntity.this.field_70146_Z.nextInt(3) == 0;
        }

        public boolean func_75253_b() {
            return GiantButterFlyEntity.this.field_70699_by.func_226337_n_();
        }

        public void func_75249_e() {
            Vec3d target = this.getRandomLocation();

            if (target != null) {
                // Paths to the block containing the point with accuracy 1 at speed 1.0. A null
                // point sets no path.
                GiantButterFlyEntity.this.field_70699_by.func_75484_a(GiantButterFlyEntity.this.field_70699_by.func_179680_a(new BlockPos(target), 1), 1.0D);
            }
        }

        @Nullable
        private Vec3d getRandomLocation() {
            Vec3d target = null;
            int range = 8;

            // Both lookups get a null vector, range 8 and an angle of PI/2. The first passes 7, 2
            // and 1, and the fallback passes 4 and -2. If both fail, the method returns null.
            Vec3d randomTarget = RandomPositionGenerator.func_226340_a_(GiantButterFlyEntity.this, range, 7, target, ((float) Math.PI / 2F), 2, 1);
            return randomTarget != null ? randomTarget : RandomPositionGenerator.func_226338_a_(GiantButterFlyEntity.this, range, 4, -2, target, (double) ((float) Math.PI / 2F));
        }
    }


    static class AttackPlayerGoal extends NearestAttackableTargetGoal<PlayerEntity> {
        AttackPlayerGoal(GiantButterFlyEntity butterflyIn) {
            super(butterflyIn, PlayerEntity.class, true);
        }


        public boolean func_75250_a() {
            return super.func_75250_a();
        }

        public boolean func_75253_b() {
            // With no current target from func_70638_az(), field_188509_g is cleared and the goal
            // stops without asking the superclass.
            if (this.field_75299_d.func_70638_az() != null) {
                return super.func_75253_b();
            } else {
                this.field_188509_g = null;
                return false;
            }
        }
    }
}
