// Stand-in for Minecraft's Hand, written from the mod's calls: the hand that holds an item.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND
}
