// Stand-in for Minecraft's NoPlacementConfig, written from the mod's calls: the empty placement configuration.
package net.minecraft.world.gen.placement;

public class NoPlacementConfig implements IPlacementConfig {
}
