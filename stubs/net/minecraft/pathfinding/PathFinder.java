// Stand-in for Minecraft's PathFinder, written from the mod's calls: what a navigator builds from its node processor; there is no path finding, so nothing is kept.
package net.minecraft.pathfinding;

public class PathFinder {
    public PathFinder(NodeProcessor processor, int maxVisitedNodesIn) {
    }
}
