// Stand-in for Minecraft's WalkAndSwimNodeProcessor, written from the mod's calls: a node processor for mobs that walk and swim.
package net.minecraft.pathfinding;

public class WalkAndSwimNodeProcessor extends WalkNodeProcessor {
}
