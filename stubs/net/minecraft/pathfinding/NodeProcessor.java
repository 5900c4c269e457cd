// Stand-in for Minecraft's NodeProcessor, written from the mod's calls: the parent of the node processor a navigator starts with.
package net.minecraft.pathfinding;

public abstract class NodeProcessor {
}
