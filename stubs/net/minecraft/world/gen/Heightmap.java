// Stand-in for Minecraft's Heightmap, written from the mod's calls: the heightmap kinds a spawn placement names.
package net.minecraft.world.gen;

public class Heightmap {
    public enum Type {
        MOTION_BLOCKING,
        MOTION_BLOCKING_NO_LEAVES
    }
}
