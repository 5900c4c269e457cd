// Stand-in for Minecraft's FlyingPathNavigator, written from the mod's calls: a navigator for flyers with door and swim settings.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class FlyingPathNavigator extends PathNavigator {
    public FlyingPathNavigator(MobEntity entityIn, World worldIn) {
        super(entityIn, worldIn);
    }

    protected PathFinder func_179679_a(int maxVisitedNodes) {
        this.field_179695_a = new FlyingNodeProcessor();
        this.field_179695_a.func_186317_a(true);
        return new PathFinder(this.field_179695_a, maxVisitedNodes);
    }

    protected boolean func_75485_k() {
        return true;
    }

    public void func_192879_a(boolean canOpenDoors) {
        this.field_179695_a.func_186321_b(canOpenDoors);
    }

    public void func_192878_b(boolean canEnterDoors) {
        this.field_179695_a.func_186317_a(canEnterDoors);
    }
}
