// Stand-in for Minecraft's SurfaceBuilderConfig, written from the mod's calls: which surface a builder lays (named, not placed).
package net.minecraft.world.gen.surfacebuilders;

public class SurfaceBuilderConfig {
    public final String name;

    public SurfaceBuilderConfig(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
