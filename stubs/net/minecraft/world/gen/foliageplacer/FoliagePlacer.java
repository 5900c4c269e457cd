// Stand-in for Minecraft's FoliagePlacer, written from the mod's calls: how wide a tree's crown of leaves is.
package net.minecraft.world.gen.foliageplacer;

public abstract class FoliagePlacer {
    public final int radius;
    public final int radiusRandom;

    protected FoliagePlacer(int radius, int radiusRandom) {
        this.radius = radius;
        this.radiusRandom = radiusRandom;
    }
}
