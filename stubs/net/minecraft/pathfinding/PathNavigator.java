// Stand-in for Minecraft's PathNavigator, written from the mod's calls: records where the mob was sent and at what speed; no path finding.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class PathNavigator {
    protected final MobEntity field_75515_a;
    protected final World field_75513_b;
    protected NodeProcessor field_179695_a;
    protected Path field_75514_c;
    protected double field_75511_d;
    private Vec3d targetPos;
    private Entity targetEntity;

    public PathNavigator(MobEntity entityIn, World worldIn) {
        this.field_75515_a = entityIn;
        this.field_75513_b = worldIn;
        this.func_179679_a(256);
    }

    protected abstract PathFinder func_179679_a(int maxVisitedNodes);

    protected abstract boolean func_75485_k();

    public void func_75489_a(double speedIn) {
        this.field_75511_d = speedIn;
    }

    public Path func_179680_a(BlockPos pos, int accuracy) {
        return new Path(pos, this.field_75515_a);
    }

    public boolean func_75492_a(double x, double y, double z, double speedIn) {
        this.targetEntity = null;
        this.targetPos = new Vec3d(x, y, z);
        return this.func_75484_a(new Path(new BlockPos(this.targetPos), this.field_75515_a), speedIn);
    }

    public boolean func_75497_a(Entity entityIn, double speedIn) {
        this.func_75492_a(entityIn.func_226277_ct_(), entityIn.func_226278_cu_(), entityIn.func_226281_cx_(), speedIn);
        this.targetEntity = entityIn;
        return this.field_75514_c != null;
    }

    public boolean func_75484_a(Path pathIn, double speedIn) {
        this.field_75514_c = pathIn;
        if (pathIn == null) {
            return false;
        }
        if (this.targetPos == null || !new BlockPos(this.targetPos).equals(pathIn.getTarget())) {
            this.targetEntity = null;
            this.targetPos = new Vec3d(pathIn.getTarget().func_177958_n() + 0.5D, pathIn.getTarget().func_177956_o(), pathIn.getTarget().func_177952_p() + 0.5D);
        }
        this.field_75511_d = speedIn;
        return true;
    }

    public Path func_75505_d() {
        return this.field_75514_c;
    }

    public boolean func_75500_f() {
        return this.field_75514_c == null || this.field_75514_c.func_75879_b();
    }

    public boolean func_226337_n_() {
        return !this.func_75500_f();
    }

    public void func_75499_g() {
        this.field_75514_c = null;
    }

    /** Without path finding the swim setting changes nothing, so it is not kept. */
    public void func_212239_d(boolean canSwim) {
    }

    /** The block below is not air. */
    public boolean func_188555_b(BlockPos pos) {
        return !this.field_75513_b.func_180495_p(pos.func_177977_b()).func_196958_f();
    }

    /** Where the mob was last sent (a position, or where the entity it was sent to stood then), or null. */
    public Vec3d getTargetPos() {
        return this.targetPos;
    }

    /** The entity the mob was last sent to, or null when it was sent to a position. */
    public Entity getTargetEntity() {
        return this.targetEntity;
    }

    public double getSpeed() {
        return this.field_75511_d;
    }
}
