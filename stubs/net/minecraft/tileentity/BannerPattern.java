// Stand-in for Minecraft's BannerPattern, written from the mod's calls: a banner pattern, with Forge's create for new ones.
package net.minecraft.tileentity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public final class BannerPattern {
    private static final List<BannerPattern> VALUES = new ArrayList<>();

    private final String name;
    private final String fileName;
    private final String hashname;
    private final ItemStack patternItem;

    private BannerPattern(String name, String fileName, String hashname, ItemStack patternItem) {
        this.name = name;
        this.fileName = fileName;
        this.hashname = hashname;
        this.patternItem = patternItem;
    }

    /** Forge's way to add a pattern: it joins the list of patterns. */
    public static BannerPattern create(String enumName, String fileName, String hashname, ItemStack patternItem) {
        BannerPattern pattern = new BannerPattern(enumName, fileName, hashname, patternItem);
        VALUES.add(pattern);
        return pattern;
    }

    public static List<BannerPattern> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public String name() {
        return name;
    }
}
