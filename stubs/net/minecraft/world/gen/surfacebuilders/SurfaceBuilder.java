// Stand-in for Minecraft's SurfaceBuilder, written from the mod's calls: the surface builder and surface config a biome names.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SurfaceBuilder<C extends SurfaceBuilderConfig> extends ForgeRegistryEntry<SurfaceBuilder<?>> {
    /** GRASS_DIRT_GRAVEL_CONFIG */
    public static final SurfaceBuilderConfig field_215425_v = new SurfaceBuilderConfig("grass_dirt_gravel");
    /** DEFAULT */
    public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = new SurfaceBuilder<SurfaceBuilderConfig>();

    static {
        field_215396_G.setRegistryName("minecraft", "default");
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }
}
