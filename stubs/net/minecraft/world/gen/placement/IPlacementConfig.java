// Stand-in for Minecraft's IPlacementConfig, written from the mod's calls: the configuration a placement is made with.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
    /** NO_PLACEMENT_CONFIG */
    NoPlacementConfig field_202468_e = new NoPlacementConfig();
}
