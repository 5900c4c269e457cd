// Stand-in for Minecraft's Pose, written from the mod's calls: the pose an eye height is asked for.
package net.minecraft.entity;

public enum Pose {
    STANDING
}
