// Stand-in for Minecraft's BlockPlacer, written from the mod's calls: how a patch feature sets each of its blocks.
package net.minecraft.world.gen.blockplacer;

public abstract class BlockPlacer {
}
