// Stand-in for Minecraft's PathNodeType, written from the mod's calls: the kinds of path node, each with its default path cost.
package net.minecraft.pathfinding;

public enum PathNodeType {
    BLOCKED(-1.0F),
    OPEN(0.0F),
    WALKABLE(0.0F),
    FENCE(-1.0F),
    LAVA(-1.0F),
    WATER(8.0F),
    WATER_BORDER(8.0F),
    DANGER_FIRE(8.0F),
    DAMAGE_FIRE(16.0F),
    DANGER_OTHER(8.0F),
    DAMAGE_OTHER(-1.0F),
    COCOA(0.0F);

    private final float priority;

    private PathNodeType(float priorityIn) {
        this.priority = priorityIn;
    }

    public float func_186289_a() {
        return this.priority;
    }
}
