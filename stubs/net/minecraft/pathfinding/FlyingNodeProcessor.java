// Stand-in for Minecraft's FlyingNodeProcessor, written from the mod's calls: the node processor a flying navigator starts with.
package net.minecraft.pathfinding;

public class FlyingNodeProcessor extends WalkNodeProcessor {
}
