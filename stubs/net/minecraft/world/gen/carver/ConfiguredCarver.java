// Stand-in for Minecraft's ConfiguredCarver, written from the calls of DefaultBiomeFeatures' carver helper: a carver and its chance per chunk.
package net.minecraft.world.gen.carver;

public class ConfiguredCarver {
    public final WorldCarver carver;
    public final float probability;

    public ConfiguredCarver(WorldCarver carver, float probability) {
        this.carver = carver;
        this.probability = probability;
    }
}
