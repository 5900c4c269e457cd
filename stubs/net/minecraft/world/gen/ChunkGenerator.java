// Stand-in for Minecraft's ChunkGenerator, written from the mod's calls: the generator a tree is grown with (may be null in the stand-in).
package net.minecraft.world.gen;

public abstract class ChunkGenerator<C> {
}
