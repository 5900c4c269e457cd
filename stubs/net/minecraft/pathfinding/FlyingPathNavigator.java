// Stand-in for Minecraft's FlyingPathNavigator, written from the mod's calls: a navigator for flyers (its door settings are not kept, as there is no path finding).
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class FlyingPathNavigator extends PathNavigator {
    public FlyingPathNavigator(MobEntity entityIn, World worldIn) {
        super(entityIn, worldIn);
    }

    protected PathFinder func_179679_a(int maxVisitedNodes) {
        this.field_179695_a = new FlyingNodeProcessor();
        return new PathFinder(this.field_179695_a, maxVisitedNodes);
    }

    protected boolean func_75485_k() {
        return true;
    }

    public void func_192879_a(boolean canOpenDoors) {
    }

    public void func_192878_b(boolean canEnterDoors) {
    }
}
