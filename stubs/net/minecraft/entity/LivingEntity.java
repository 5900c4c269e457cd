// Stand-in for Minecraft's LivingEntity, written from the mod's calls: health, attributes, damage and death, held items, jumping and falling.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.tags.Tag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Keeps health in the data manager, clamped to the MAX_HEALTH attribute, and runs damage, fall
 * damage, jumping and travel in a reduced form. A tick reaches only an empty livingTick.
 */
public abstract class LivingEntity extends Entity {
    private static final DataParameter<Float> HEALTH = EntityDataManager.func_187226_a(LivingEntity.class, DataSerializers.field_187193_c);
    private AbstractAttributeMap attributes;
    private final Map<Hand, ItemStack> heldItems = new HashMap<Hand, ItemStack>();
    public float field_70721_aZ;
    public float field_70761_aq;
    public float field_70759_as;
    public float field_191988_bg;
    public boolean field_70703_bu;
    private float landMovementFactor;
    private LivingEntity revengeTarget;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World worldIn) {
        super(type, worldIn);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(HEALTH, 1.0F);
    }

    // ---- attributes ----

    protected void func_110147_ax() {
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188791_g);
    }

    public AbstractAttributeMap func_110140_aT() {
        if (this.attributes == null) {
            this.attributes = new AbstractAttributeMap();
        }
        return this.attributes;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return this.func_110140_aT().func_111151_a(attribute);
    }

    // ---- health, damage and death ----

    public float func_110143_aJ() {
        return this.field_70180_af.func_187225_a(HEALTH);
    }

    public void func_70606_j(float health) {
        this.field_70180_af.func_187227_b(HEALTH, Math.max(0.0F, Math.min(health, this.func_110138_aP())));
    }

    public float func_110138_aP() {
        return (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public void func_70691_i(float healAmount) {
        float health = this.func_110143_aJ();
        if (health > 0.0F) {
            this.func_70606_j(health + healAmount);
        }
    }

    @Override
    public boolean func_70089_S() {
        return super.func_70089_S() && this.func_110143_aJ() > 0.0F;
    }

    /** Lowers health by the amount (no armour or invulnerability ticks) with the hurt sound; at zero the death sound and the death status byte (3). */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source) || this.field_70170_p.field_72995_K || this.func_110143_aJ() <= 0.0F) {
            return false;
        }
        if (source.func_76347_k() && this.func_200600_R() != null && this.func_200600_R().func_220340_f()) {
            return false;
        }
        Entity attacker = source.func_76346_g();
        if (attacker instanceof LivingEntity) {
            this.func_70604_c((LivingEntity) attacker);
        }
        this.func_70606_j(this.func_110143_aJ() - amount);
        SoundEvent sound = this.func_110143_aJ() <= 0.0F ? this.func_184615_bR() : this.func_184601_bQ(source);
        if (sound != null) {
            this.func_184185_a(sound, this.func_70599_aP(), this.func_70647_i());
        }
        if (this.func_110143_aJ() <= 0.0F) {
            // Death stops at the sound and the status byte. The game's death handling, with drops
            // and death events, is not run, and neither is its knockback.
            this.field_70170_p.func_72960_a(this, (byte) 3);
        }
        return true;
    }

    public boolean func_225503_b_(float distance, float damageMultiplier) {
        // Jump boost is not subtracted and no fall sounds play, unlike the game; a 5-block fall
        // with multiplier 1 gives ceil(2 * 1) = 2 damage.
        int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
        if (damage > 0) {
            this.func_70097_a(DamageSource.field_76379_h, (float) damage);
            return true;
        }
        return false;
    }

    public boolean func_70648_aU() {
        return false;
    }

    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223222_a_;
    }

    public boolean func_70631_g_() {
        return false;
    }

    protected boolean func_70610_aX() {
        return this.func_110143_aJ() <= 0.0F;
    }

    public boolean func_70613_aW() {
        return !this.field_70170_p.field_72995_K;
    }

    // ---- targets ----

    public LivingEntity func_70643_av() {
        return this.revengeTarget;
    }

    public void func_70604_c(LivingEntity livingBase) {
        this.revengeTarget = livingBase;
    }

    /** Whether the target may be attacked: it is alive and not a player in creative mode. */
    public boolean func_213336_c(LivingEntity target) {
        return target.func_70089_S() && !(target instanceof PlayerEntity && ((PlayerEntity) target).field_71075_bZ.field_75098_d);
    }

    /** True when no block on the line between the two entities' eyes blocks movement (fluids and plants do not hide). */
    public boolean func_70685_l(Entity entityIn) {
        double dx = entityIn.func_226277_ct_() - this.func_226277_ct_();
        double dy = entityIn.func_226280_cw_() - this.func_226280_cw_();
        double dz = entityIn.func_226281_cx_() - this.func_226281_cx_();
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4.0D);
        for (int i = 1; i < steps; ++i) {
            double f = (double) i / steps;
            BlockPos pos = new BlockPos(this.func_226277_ct_() + dx * f, this.func_226280_cw_() + dy * f, this.func_226281_cx_() + dz * f);
            if (this.field_70170_p.func_180495_p(pos).func_177230_c().blocksMovement()) {
                return false;
            }
        }
        return true;
    }

    /** A plain living entity does not attack; MobEntity deals its attack damage. */
    public boolean func_70652_k(Entity entityIn) {
        return false;
    }

    public Random func_70681_au() {
        return this.field_70146_Z;
    }

    // ---- held items ----

    public ItemStack func_184586_b(Hand hand) {
        ItemStack stack = this.heldItems.get(hand);
        return stack == null ? ItemStack.field_190927_a : stack;
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        this.heldItems.put(hand, stack);
    }

    public void func_213334_d(Hand hand) {
        this.field_70170_p.func_72960_a(this, (byte) (hand == Hand.MAIN_HAND ? 47 : 48));
    }

    // ---- movement ----

    public void func_70637_d(boolean jumping) {
        this.field_70703_bu = jumping;
    }

    protected float func_175134_bD() {
        return 0.42F;
    }

    protected void func_70664_aZ() {
        Vec3d motion = this.func_213322_ci();
        // No jump boost and no sprint push are added, unlike the game.
        this.func_213293_j(motion.field_72450_a, this.func_175134_bD(), motion.field_72449_c);
        this.field_70160_al = true;
    }

    protected void func_180466_bG(Tag<Fluid> fluidTag) {
        this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, 0.04D, 0.0D));
    }

    protected float func_189749_co() {
        return 0.8F;
    }

    public float func_70689_ay() {
        return this.landMovementFactor;
    }

    public void func_70659_e(float speedIn) {
        this.landMovementFactor = speedIn;
    }

    /** Turns the input into motion at the entity's move speed and moves by it; no friction or gravity. */
    public void func_213352_e(Vec3d travelVector) {
        this.func_213309_a(this.func_70689_ay(), travelVector);
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
    }

    /** Pushing is not worked out by the stand-in. */
    protected void func_82167_n(Entity entityIn) {
    }

    protected void func_85033_bc() {
    }

    // ---- ticks ----

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.func_70636_d();
    }

    /**
     * Empty here, so a tick neither jumps, travels nor pushes; the game's livingTick does all
     * three.
     */
    public void func_70636_d() {
    }

    // ---- sounds ----

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        // Null here, so damage is silent; the game gives a generic hurt sound here and a generic
        // death sound below.
        return null;
    }

    protected SoundEvent func_184615_bR() {
        return null;
    }

    protected float func_70599_aP() {
        return 1.0F;
    }

    protected float func_70647_i() {
        float spread = (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F;
        return this.func_70631_g_() ? spread + 1.5F : spread + 1.0F;
    }

    // ---- saved data ----

    @Override
    public void func_213281_b(CompoundNBT compound) {
        // Only health is saved and read back; the game also saves absorption, hurt time and
        // attributes.
        compound.func_74776_a("Health", this.func_110143_aJ());
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        if (compound.func_74764_b("Health")) {
            this.func_70606_j(compound.func_74760_g("Health"));
        }
    }
}
