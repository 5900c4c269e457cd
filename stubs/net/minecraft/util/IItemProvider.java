// Stand-in for Minecraft's IItemProvider, written from the mod's calls: anything that stands for an item.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
    Item func_199767_j();
}
