// Stand-in for Minecraft's DyeItem, written from the mod's calls: a dye of one colour.
package net.minecraft.item;

public class DyeItem extends Item {
    public DyeItem(DyeColor dyeColor, Item.Properties properties) {
        super(properties);
    }
}
