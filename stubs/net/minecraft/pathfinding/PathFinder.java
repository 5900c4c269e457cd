// Stand-in for Minecraft's PathFinder, written from the mod's calls: holds its node processor and node limit; no path finding.
package net.minecraft.pathfinding;

public class PathFinder {
    private final NodeProcessor nodeProcessor;
    private final int maxVisitedNodes;

    public PathFinder(NodeProcessor processor, int maxVisitedNodesIn) {
        this.nodeProcessor = processor;
        this.maxVisitedNodes = maxVisitedNodesIn;
    }
}
