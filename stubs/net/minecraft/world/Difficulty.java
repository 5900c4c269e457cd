// Stand-in for Minecraft's Difficulty, written from the mod's calls: the world's difficulty setting.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL,
    NORMAL,
    HARD
}
