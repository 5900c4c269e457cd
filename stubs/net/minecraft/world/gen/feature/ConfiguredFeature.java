// Stand-in for Minecraft's ConfiguredFeature, written from the mod's calls: a feature with its config, and the placement it is decorated with.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
    public final F feature;
    public final FC config;
    /** The placement given by withPlacement, or null for an undecorated feature. */
    public final ConfiguredPlacement<?> placement;

    public ConfiguredFeature(F feature, FC config, ConfiguredPlacement<?> placement) {
        this.feature = feature;
        this.config = config;
        this.placement = placement;
    }

    /** withPlacement: the same feature and config, decorated with the placement. */
    public ConfiguredFeature<FC, F> func_227228_a_(ConfiguredPlacement<?> placement) {
        return new ConfiguredFeature<>(feature, config, placement);
    }

    /** place */
    public boolean func_222734_a(IWorld world, ChunkGenerator<?> generator, Random random, BlockPos pos) {
        return feature.func_212245_a(world, generator, random, pos, config);
    }

    @Override
    public String toString() {
        return feature + (placement == null ? "" : " @ " + placement);
    }
}
