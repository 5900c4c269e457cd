// Stand-in for Minecraft's MoverType, written from the mod's calls: what caused a move.
package net.minecraft.entity;

public enum MoverType {
    SELF
}
