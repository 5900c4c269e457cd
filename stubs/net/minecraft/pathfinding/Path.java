// Stand-in for Minecraft's Path, written from the mod's calls: a straight path for one entity to one target block, finished once the entity is there.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class Path {
    private final BlockPos target;
    private final Entity follower;

    public Path(BlockPos targetIn, Entity followerIn) {
        this.target = targetIn;
        this.follower = followerIn;
    }

    public BlockPos getTarget() {
        return this.target;
    }

    /** Finished once the follower is within one block of the middle of the target block's floor. */
    public boolean func_75879_b() {
        double dx = this.target.func_177958_n() + 0.5D - this.follower.func_226277_ct_();
        double dy = this.target.func_177956_o() - this.follower.func_226278_cu_();
        double dz = this.target.func_177952_p() + 0.5D - this.follower.func_226281_cx_();
        return dx * dx + dy * dy + dz * dz < 1.0D;
    }

    /** The point the entity heads for: the middle of the target block's floor. */
    public Vec3d func_75878_a(Entity entityIn) {
        return new Vec3d(this.target.func_177958_n() + 0.5D, this.target.func_177956_o(), this.target.func_177952_p() + 0.5D);
    }
}
