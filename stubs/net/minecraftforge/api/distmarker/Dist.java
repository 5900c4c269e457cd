// Stand-in for Forge's Dist, written from the mod's calls: the physical side being run.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
