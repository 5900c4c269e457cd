// Stand-in for Minecraft's AxeItem, written from the mod's calls: an axe, a tool that wears as it is used.
package net.minecraft.item;

public class AxeItem extends Item {
    public AxeItem(Item.Properties properties) {
        super(properties);
    }
}
