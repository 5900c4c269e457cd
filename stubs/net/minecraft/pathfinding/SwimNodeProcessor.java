// Stand-in for Minecraft's SwimNodeProcessor, written from the mod's calls: the node processor a swimmer navigator starts with.
package net.minecraft.pathfinding;

public class SwimNodeProcessor extends NodeProcessor {
}
