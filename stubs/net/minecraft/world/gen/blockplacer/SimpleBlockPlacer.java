// Stand-in for Minecraft's SimpleBlockPlacer, written from the mod's calls: sets one block per try.
package net.minecraft.world.gen.blockplacer;

public class SimpleBlockPlacer extends BlockPlacer {
}
