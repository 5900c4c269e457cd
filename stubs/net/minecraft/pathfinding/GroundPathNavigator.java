// Stand-in for Minecraft's GroundPathNavigator, written from the mod's calls: a walking navigator (its break-doors setting is not kept, as there is no path finding).
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class GroundPathNavigator extends PathNavigator {
    public GroundPathNavigator(MobEntity entitylivingIn, World worldIn) {
        super(entitylivingIn, worldIn);
    }

    protected PathFinder func_179679_a(int maxVisitedNodes) {
        this.field_179695_a = new WalkNodeProcessor();
        return new PathFinder(this.field_179695_a, maxVisitedNodes);
    }

    protected boolean func_75485_k() {
        return this.field_75515_a.field_70122_E || this.field_75515_a.func_70090_H();
    }

    public void func_179688_b(boolean canBreakDoors) {
    }
}
