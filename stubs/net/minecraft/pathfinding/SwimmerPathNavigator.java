// Stand-in for Minecraft's SwimmerPathNavigator, written from the mod's calls: a navigator for swimming mobs.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class SwimmerPathNavigator extends PathNavigator {
    public SwimmerPathNavigator(MobEntity entitylivingIn, World worldIn) {
        super(entitylivingIn, worldIn);
    }

    protected PathFinder func_179679_a(int maxVisitedNodes) {
        this.field_179695_a = new SwimNodeProcessor();
        return new PathFinder(this.field_179695_a, maxVisitedNodes);
    }

    protected boolean func_75485_k() {
        return this.field_75515_a.func_70090_H();
    }
}
