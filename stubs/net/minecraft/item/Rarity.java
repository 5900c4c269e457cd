// Stand-in for Minecraft's Rarity, written from the mod's calls: how rare an item is.
package net.minecraft.item;

public enum Rarity {
    COMMON,
    RARE
}
