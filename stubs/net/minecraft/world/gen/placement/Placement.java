// Stand-in for Minecraft's Placement, written from the mod's calls: the vanilla placements the mod names, configured with a config.
package net.minecraft.world.gen.placement;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Placement<DC extends IPlacementConfig> extends ForgeRegistryEntry<Placement<?>> {
    /** COUNT_HEIGHTMAP_32 */
    public static final Placement<FrequencyConfig> field_215017_c = register("count_heightmap_32", new Placement<FrequencyConfig>());
    /** COUNT_EXTRA_HEIGHTMAP */
    public static final Placement<AtSurfaceWithExtraConfig> field_215027_m = register("count_extra_heightmap", new Placement<AtSurfaceWithExtraConfig>());
    /** TOP_SOLID_HEIGHTMAP */
    public static final Placement<NoPlacementConfig> field_215036_v = register("top_solid_heightmap", new Placement<NoPlacementConfig>());

    /**
     * Only sets the registry name here, whereas Minecraft's version also adds the placement to the
     * decorator registry.
     */
    private static <C extends IPlacementConfig> Placement<C> register(String name, Placement<C> placement) {
        placement.setRegistryName("minecraft", name);
        return placement;
    }

    /** configure */
    public ConfiguredPlacement<DC> func_227446_a_(DC config) {
        return new ConfiguredPlacement<>(this, config);
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }
}
