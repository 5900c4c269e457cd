// Stand-in for Minecraft's DyeColor, written from the mod's calls: the dye colours named.
package net.minecraft.item;

public enum DyeColor {
    RED
}
