// Stand-in for Minecraft's Direction, written from the mod's calls: only its Axis, the axis a log lies along.
package net.minecraft.util;

public enum Direction {
    DOWN,
    UP,
    NORTH,
    SOUTH,
    WEST,
    EAST;

    public enum Axis {
        X,
        Y,
        Z
    }
}
