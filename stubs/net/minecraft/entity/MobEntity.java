// Stand-in for Minecraft's MobEntity, written from the mod's calls: goal selectors, navigator, controllers, attack target, interaction and persistence.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.controller.JumpController;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/**
 * Gives a mob two goal selectors, controllers, a ground navigator and senses, and registers goals
 * only in a server world. It keeps the attack target and persistence, while combat and spawn rules
 * are reduced.
 */
public abstract class MobEntity extends LivingEntity {
    public int field_70728_aV;
    public final GoalSelector field_70714_bg;
    public final GoalSelector field_70715_bh;
    public LookController field_70749_g;
    public MovementController field_70765_h;
    public JumpController field_70767_i;
    public PathNavigator field_70699_by;
    private final EntitySenses senses;
    private final Map<PathNodeType, Float> mapPathPriority = new HashMap<PathNodeType, Float>();
    private LivingEntity attackTarget;
    private boolean persistenceRequired;

    protected MobEntity(EntityType<? extends MobEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70714_bg = new GoalSelector();
        this.field_70715_bh = new GoalSelector();
        this.field_70749_g = new LookController();
        this.field_70765_h = new MovementController(this);
        this.field_70767_i = new JumpController(this);
        this.field_70699_by = this.func_175447_b(worldIn);
        this.senses = new EntitySenses(this);
        if (worldIn != null && !worldIn.field_72995_K) {
            this.func_184651_r();
        }
    }

    protected void func_184651_r() {
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_221120_g);
    }

    protected PathNavigator func_175447_b(World worldIn) {
        return new GroundPathNavigator(this, worldIn);
    }

    public PathNavigator func_70661_as() {
        return this.field_70699_by;
    }

    public MovementController func_70605_aq() {
        return this.field_70765_h;
    }

    public JumpController func_70683_ar() {
        return this.field_70767_i;
    }

    public LookController func_70671_ap() {
        return this.field_70749_g;
    }

    public EntitySenses func_70635_at() {
        return this.senses;
    }

    public int func_70646_bf() {
        return 40;
    }

    public int func_184649_cE() {
        return 10;
    }

    public float func_184643_a(PathNodeType nodeType) {
        Float priority = this.mapPathPriority.get(nodeType);
        return priority == null ? nodeType.func_186289_a() : priority;
    }

    public void func_184644_a(PathNodeType nodeType, float priority) {
        this.mapPathPriority.put(nodeType, priority);
    }

    // ---- targets and attacking ----

    public LivingEntity func_70638_az() {
        return this.attackTarget;
    }

    public void func_70624_b(LivingEntity entitylivingbaseIn) {
        this.attackTarget = entitylivingbaseIn;
    }

    /** Deals the ATTACK_DAMAGE value to the entity as mob damage. */
    @Override
    public boolean func_70652_k(Entity entityIn) {
        float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        // Only the attribute damage is dealt; the game also adds enchantment damage, knockback and
        // fire aspect.
        boolean hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit) {
            this.func_174815_a(this, entityIn);
        }
        return hit;
    }

    // ---- interaction ----

    public boolean func_184645_a(PlayerEntity player, Hand hand) {
        return false;
    }

    public boolean func_184652_a(PlayerEntity player) {
        return !this.func_110167_bD() && !(this instanceof IMob);
    }

    /** Leads are not part of the stand-in, so a mob is never leashed. */
    public boolean func_110167_bD() {
        return false;
    }

    // ---- spawning and despawning ----

    public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, ILivingEntityData spawnDataIn, CompoundNBT dataTag) {
        // Returns the data unchanged; the game also adds a random follow-range bonus here and may
        // make the mob left-handed.
        return spawnDataIn;
    }

    /** The game's rule for spawning on a block: a spawner always may, otherwise the block below must not be air. */
    public static boolean func_223315_a(EntityType<? extends MobEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        // In the game, the block below decides whether the type may spawn on it, so a block that
        // is not air can still refuse.
        return reason == SpawnReason.SPAWNER || !worldIn.func_180495_p(pos.func_177977_b()).func_196958_f();
    }

    public boolean func_205019_a(IWorldReader worldIn) {
        return !worldIn.func_72953_d(this.func_174813_aQ()) && worldIn.func_226668_i_(this);
    }

    public boolean func_213397_c(double distanceToClosestPlayer) {
        return true;
    }

    public boolean func_104002_bU() {
        return this.persistenceRequired;
    }

    public void func_110163_bv() {
        this.persistenceRequired = true;
    }

    // ---- hooks the mod overrides ----

    /** The AI is not ticked by the stand-in; a caller may call this to run the mob's own code. */
    protected void func_70619_bc() {
    }

    protected SoundEvent func_184639_G() {
        return null;
    }

    /** Plays the mob's ambient sound, if it has one (the game does so now and then). */
    public void func_70642_aH() {
        SoundEvent sound = this.func_184639_G();
        if (sound != null) {
            this.func_184185_a(sound, this.func_70599_aP(), this.func_70647_i());
        }
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74757_a("PersistenceRequired", this.persistenceRequired);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.persistenceRequired = compound.func_74767_n("PersistenceRequired");
    }
}
