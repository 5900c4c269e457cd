// Stand-in for Minecraft's Entity, written from the mod's calls: world, type, position, motion, size, name, fire and removal.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

/**
 * Holds an entity's world, type, position, motion, name, fire time and flags as plain fields, with
 * its size taken from its type. The custom name, its visibility, silence and swimming are plain
 * fields in this stub, where Minecraft keeps them in the entity's synced data manager.
 */
public abstract class Entity {
    public World field_70170_p;
    public final Random field_70146_Z = new Random();
    public boolean field_70122_E;
    public boolean field_70123_F;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70138_W;
    public boolean field_70160_al;
    public boolean field_70171_ac;
    public boolean field_70128_L;
    public final EntityDataManager field_70180_af;
    private final EntityType<?> type;
    private double posX;
    private double posY;
    private double posZ;
    private Vec3d motion = Vec3d.field_186680_a;
    private final UUID entityUniqueID = UUID.randomUUID();
    private int fire;
    private boolean invulnerable;
    private boolean silent;
    private ITextComponent customName;
    private boolean customNameVisible;
    private boolean swimming;

    public Entity(EntityType<?> entityTypeIn, World worldIn) {
        this.type = entityTypeIn;
        this.field_70170_p = worldIn;
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(CompoundNBT compound);

    protected abstract void func_213281_b(CompoundNBT compound);

    public EntityType<?> func_200600_R() {
        return this.type;
    }

    public UUID func_110124_au() {
        return this.entityUniqueID;
    }

    // ---- position and motion ----

    public double func_226277_ct_() {
        return this.posX;
    }

    public double func_226278_cu_() {
        return this.posY;
    }

    public double func_226281_cx_() {
        return this.posZ;
    }

    public double func_226280_cw_() {
        return this.posY + this.func_70047_e();
    }

    public double func_226283_e_(double fraction) {
        return this.posY + this.func_213302_cg() * fraction;
    }

    public Vec3d func_213303_ch() {
        return new Vec3d(this.posX, this.posY, this.posZ);
    }

    /** The block position the entity stands in. */
    public BlockPos func_180425_c() {
        return new BlockPos((int) Math.floor(this.posX), (int) Math.floor(this.posY), (int) Math.floor(this.posZ));
    }

    public void func_70107_b(double x, double y, double z) {
        this.func_226288_n_(x, y, z);
    }

    public void func_226288_n_(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.func_70107_b(x, y, z);
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
    }

    public Vec3d func_213322_ci() {
        return this.motion;
    }

    public void func_213317_d(Vec3d motionIn) {
        this.motion = motionIn;
    }

    public void func_213293_j(double x, double y, double z) {
        this.func_213317_d(new Vec3d(x, y, z));
    }

    /** Moves by the given offset; no block collision is worked out. */
    public void func_213315_a(MoverType typeIn, Vec3d pos) {
        this.func_70107_b(this.posX + pos.field_72450_a, this.posY + pos.field_72448_b, this.posZ + pos.field_72449_c);
    }

    /** Adds the input vector, scaled to the given speed and turned by the yaw, to the motion. */
    public void func_213309_a(float speed, Vec3d relative) {
        double lengthSq = relative.field_72450_a * relative.field_72450_a + relative.field_72448_b * relative.field_72448_b + relative.field_72449_c * relative.field_72449_c;
        if (lengthSq < 1.0E-7D) {
            return;
        }
        double scale = (lengthSq > 1.0D ? 1.0D / Math.sqrt(lengthSq) : 1.0D) * speed;
        double x = relative.field_72450_a * scale;
        double y = relative.field_72448_b * scale;
        double z = relative.field_72449_c * scale;
        double sin = Math.sin(this.field_70177_z * Math.PI / 180.0D);
        double cos = Math.cos(this.field_70177_z * Math.PI / 180.0D);
        this.func_213293_j(this.motion.field_72450_a + x * cos - z * sin, this.motion.field_72448_b + y, this.motion.field_72449_c + z * cos + x * sin);
    }

    public static double func_213296_b(Vec3d vec) {
        return vec.field_72450_a * vec.field_72450_a + vec.field_72449_c * vec.field_72449_c;
    }

    public double func_70068_e(Entity entityIn) {
        double dx = this.posX - entityIn.posX;
        double dy = this.posY - entityIn.posY;
        double dz = this.posZ - entityIn.posZ;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Falling is not worked out by the stand-in, so no fall distance is kept. */
    protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
    }

    // ---- size ----

    public EntitySize func_213305_a(Pose poseIn) {
        // An entity with no type gets 0.6 by 1.8 in this stub, where Minecraft reads the type's
        // size and fails on a null type.
        return this.type != null ? this.type.func_220334_j() : EntitySize.func_220311_c(0.6F, 1.8F);
    }

    public float func_213311_cf() {
        return this.func_213305_a(Pose.STANDING).field_220315_a;
    }

    public float func_213302_cg() {
        return this.func_213305_a(Pose.STANDING).field_220316_b;
    }

    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        return sizeIn.field_220316_b * 0.85F;
    }

    public float func_70047_e() {
        return this.func_213348_b(Pose.STANDING, this.func_213305_a(Pose.STANDING));
    }

    public AxisAlignedBB func_174813_aQ() {
        double half = this.func_213311_cf() / 2.0D;
        return new AxisAlignedBB(this.posX - half, this.posY, this.posZ - half, this.posX + half, this.posY + this.func_213302_cg(), this.posZ + half);
    }

    // ---- world state around the entity ----

    public boolean func_70090_H() {
        // Only the fluid in the block at the entity's feet is checked, at call time, whereas
        // Minecraft reads water from a flag set each tick from what the bounding box touches, and
        // checks lava against the bounding box.
        return this.field_70170_p.func_204610_c(this.func_180425_c()).func_206884_a(FluidTags.field_206959_a);
    }

    public boolean func_180799_ab() {
        return this.field_70170_p.func_204610_c(this.func_180425_c()).func_206884_a(FluidTags.field_206960_b);
    }

    public boolean func_203005_aq() {
        return this.func_70090_H();
    }

    public boolean func_203008_ap() {
        return this.func_70090_H() || this.field_70170_p.func_175727_C(this.func_180425_c());
    }

    /** Swimming is the sprint-swim pose of players, set by func_204711_a. */
    public boolean func_203007_ba() {
        return this.swimming;
    }

    public void func_204711_a(boolean swimmingIn) {
        this.swimming = swimmingIn;
    }

    public boolean func_96092_aw() {
        return true;
    }

    public float func_70013_c() {
        return this.field_70170_p.func_205052_D(new BlockPos((int) Math.floor(this.posX), (int) Math.floor(this.func_226280_cw_()), (int) Math.floor(this.posZ)));
    }

    // ---- fire, damage, removal ----

    public void func_70015_d(int seconds) {
        this.fire = Math.max(this.fire, seconds * 20);
    }

    public boolean func_70027_ad() {
        return this.fire > 0;
    }

    /**
     * Minecraft also lets falling out of the world through to an invulnerable entity, which this
     * stub does not.
     */
    public boolean func_180431_b(DamageSource source) {
        if (!this.invulnerable) {
            return false;
        }
        Entity attacker = source.func_76346_g();
        return !(attacker instanceof PlayerEntity && ((PlayerEntity) attacker).field_71075_bZ.field_75098_d);
    }

    public boolean func_190530_aW() {
        return this.invulnerable;
    }

    public void func_184224_h(boolean isInvulnerable) {
        this.invulnerable = isInvulnerable;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /** Enchantments are not part of the stand-in, so nothing is applied after a hit. */
    protected void func_174815_a(LivingEntity attacker, Entity target) {
    }

    public void func_70106_y() {
        this.field_70128_L = true;
        if (this.field_70170_p != null) {
            // Minecraft's remove only sets the removed flag and leaves the world to drop the
            // entity later, whereas this stub also hands it to the world at once.
            this.field_70170_p.func_217467_h(this);
        }
    }

    public boolean func_70089_S() {
        return !this.field_70128_L;
    }

    // ---- name ----

    public ITextComponent func_200201_e() {
        return this.customName;
    }

    public void func_200203_b(ITextComponent name) {
        this.customName = name;
    }

    public boolean func_145818_k_() {
        return this.customName != null;
    }

    public ITextComponent func_145748_c_() {
        if (this.customName != null) {
            return this.customName;
        }
        // The fallback is a StringTextComponent of the type's translation key, so the raw key
        // shows, where Minecraft gives a translated TranslationTextComponent.
        return new StringTextComponent(this.type != null ? this.type.func_210760_d() : "entity.unknown");
    }

    public void func_174805_g(boolean alwaysRenderNameTag) {
        this.customNameVisible = alwaysRenderNameTag;
    }

    public boolean func_174833_aM() {
        return this.customNameVisible;
    }

    // ---- sound ----

    public boolean func_174814_R() {
        return this.silent;
    }

    public SoundCategory func_184176_by() {
        return SoundCategory.NEUTRAL;
    }

    public void func_184185_a(SoundEvent soundIn, float volume, float pitch) {
        if (!this.silent) {
            this.field_70170_p.func_184148_a(null, this.posX, this.posY, this.posZ, soundIn, this.func_184176_by(), volume, pitch);
        }
    }

    /** Block step sounds are not played by the stand-in. */
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
    }

    // ---- behaviour hooks the mod overrides ----

    /** Ticks are not run by the stand-in; a caller may call this to run the entity's own tick code. */
    public void func_70071_h_() {
        // Only the fire timer counts down here, whereas Minecraft's base tick also deals fire
        // damage every second, puts fire out in water and handles lava and portals.
        if (this.fire > 0) {
            --this.fire;
        }
    }

    public void func_70103_a(byte id) {
    }

    public boolean func_70104_M() {
        return false;
    }

    public void func_70100_b_(PlayerEntity entityIn) {
    }

    public boolean func_145773_az() {
        return false;
    }

    protected boolean func_225502_at_() {
        return true;
    }

    /** Running particles are not drawn by the stand-in. */
    public void func_174808_Z() {
    }

    /** Only a player can be a spectator. */
    public boolean func_175149_v() {
        return false;
    }

    /** Riding is not part of the stand-in, so an entity never rides another. */
    public boolean func_184218_aH() {
        return false;
    }

    public void func_184178_b(ServerPlayerEntity player) {
    }

    public void func_184203_c(ServerPlayerEntity player) {
    }
}
