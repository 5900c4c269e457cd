// Stand-in for Minecraft's BannerPattern, written from the mod's calls: a banner pattern, with Forge's create for new ones.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;

public final class BannerPattern {
    private BannerPattern() {
    }

    /** Forge's way to add a pattern (enum name, file name, hash name and the item that applies it). */
    public static BannerPattern create(String enumName, String fileName, String hashname, ItemStack patternItem) {
        return new BannerPattern();
    }
}
