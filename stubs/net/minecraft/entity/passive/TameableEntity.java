// Stand-in for Minecraft's TameableEntity, written from the mod's calls: tamed and sitting flags, the owner's id, the owner found in the world.
package net.minecraft.entity.passive;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.SitGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public abstract class TameableEntity extends AnimalEntity {
    /** Flags byte: 1 sitting, 4 tamed (subclasses may use other bits). */
    protected static final DataParameter<Byte> field_184755_bv = EntityDataManager.func_187226_a(TameableEntity.class, DataSerializers.field_187191_a);
    protected static final DataParameter<Optional<UUID>> field_184756_bw = EntityDataManager.func_187226_a(TameableEntity.class, DataSerializers.field_187203_m);
    public SitGoal field_70911_d;

    protected TameableEntity(EntityType<? extends TameableEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(field_184755_bv, (byte) 0);
        this.field_70180_af.func_187214_a(field_184756_bw, Optional.<UUID>empty());
    }

    private void setFlag(int mask, boolean value) {
        byte b0 = this.field_70180_af.func_187225_a(field_184755_bv);
        this.field_70180_af.func_187227_b(field_184755_bv, (byte) (value ? b0 | mask : b0 & ~mask));
    }

    public boolean func_70909_n() {
        return (this.field_70180_af.func_187225_a(field_184755_bv) & 4) != 0;
    }

    public void func_70903_f(boolean tamed) {
        // Minecraft's setter also calls a hook subclasses override to change their AI once tamed;
        // this stub only sets bit 4.
        this.setFlag(4, tamed);
    }

    public boolean func_70906_o() {
        return (this.field_70180_af.func_187225_a(field_184755_bv) & 1) != 0;
    }

    public void func_70904_g(boolean sitting) {
        this.setFlag(1, sitting);
    }

    public UUID func_184753_b() {
        return this.field_70180_af.func_187225_a(field_184756_bw).orElse(null);
    }

    public void func_184754_b(UUID uniqueId) {
        this.field_70180_af.func_187227_b(field_184756_bw, Optional.ofNullable(uniqueId));
    }

    public void func_193101_c(PlayerEntity player) {
        this.func_70903_f(true);
        // Minecraft also fires the tame-animal advancement trigger for a server player; this stub
        // does not.
        this.func_184754_b(player.func_110124_au());
    }

    /** The player in this world whose id is the owner id, or null. */
    public LivingEntity func_70902_q() {
        UUID uuid = this.func_184753_b();
        return uuid == null ? null : this.field_70170_p.func_217371_b(uuid);
    }

    public boolean func_152114_e(LivingEntity entityIn) {
        return entityIn != null && entityIn == this.func_70902_q();
    }

    public boolean func_142018_a(LivingEntity target, LivingEntity owner) {
        return true;
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        UUID owner = this.func_184753_b();
        compound.func_74778_a("OwnerUUID", owner == null ? "" : owner.toString());
        compound.func_74757_a("Sitting", this.func_70906_o());
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        String owner = compound.func_74779_i("OwnerUUID");
        if (!owner.isEmpty()) {
            // A malformed id throws here, whereas Minecraft catches it and leaves the animal
            // untamed.
            this.func_184754_b(UUID.fromString(owner));
            this.func_70903_f(true);
        }
        if (this.field_70911_d != null) {
            this.field_70911_d.func_75270_a(compound.func_74767_n("Sitting"));
        }
        this.func_70904_g(compound.func_74767_n("Sitting"));
    }
}
