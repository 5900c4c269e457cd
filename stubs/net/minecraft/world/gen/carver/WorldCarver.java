// Stand-in for Minecraft's WorldCarver, written from the calls of DefaultBiomeFeatures' carver helper: the cave and canyon carvers.
package net.minecraft.world.gen.carver;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class WorldCarver extends ForgeRegistryEntry<WorldCarver> {
    public static final WorldCarver CAVE = new WorldCarver("cave");
    public static final WorldCarver CANYON = new WorldCarver("canyon");

    private WorldCarver(String name) {
        setRegistryName("minecraft", name);
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }
}
