// Stand-in for Minecraft's Direction, written from the mod's calls: only its Axis, the axis a log lies along.
package net.minecraft.util;

public final class Direction {
    public enum Axis {
        X,
        Y,
        Z
    }
}
