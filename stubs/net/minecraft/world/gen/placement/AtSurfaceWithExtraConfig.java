// Stand-in for Minecraft's AtSurfaceWithExtraConfig, written from the mod's calls: a count per chunk and the chance of extra ones.
package net.minecraft.world.gen.placement;

public class AtSurfaceWithExtraConfig implements IPlacementConfig {
    public final int count;
    public final float extraChance;
    public final int extraCount;

    public AtSurfaceWithExtraConfig(int count, float extraChance, int extraCount) {
        this.count = count;
        this.extraChance = extraChance;
        this.extraCount = extraCount;
    }

    @Override
    public String toString() {
        return "count=" + count + ", extraChance=" + extraChance + ", extraCount=" + extraCount;
    }
}
