// Stand-in for Minecraft's BlobFoliagePlacer, written from the mod's calls: a round crown of the given radius.
package net.minecraft.world.gen.foliageplacer;

public class BlobFoliagePlacer extends FoliagePlacer {
    public BlobFoliagePlacer(int radius, int radiusRandom) {
        super(radius, radiusRandom);
    }
}
