// Stand-in for Minecraft's Feature, written from the mod's calls: the vanilla features the mod names, configured with a config.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * A feature keeps its name; placing it in a world is only done for real by the tree feature (world
 * generation is not rebuilt by the stand-in, so other features place nothing and answer false).
 */
public class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
    /** NORMAL_TREE */
    public static final Feature<TreeFeatureConfig> field_202301_A = register("normal_tree", new TreeFeature());
    /** MINESHAFT */
    public static final Structure<MineshaftConfig> field_202329_g = register("mineshaft", new MineshaftStructure());
    /** STRONGHOLD */
    public static final Structure<NoFeatureConfig> field_202335_m = register("stronghold", new Structure<NoFeatureConfig>());
    /** FLOWER */
    public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = register("flower", new Feature<BlockClusterFeatureConfig>());
    /** SEAGRASS */
    public static final Feature<SeaGrassConfig> field_203234_at = register("seagrass", new Feature<SeaGrassConfig>());

    private static <C extends IFeatureConfig, F extends Feature<C>> F register(String name, F feature) {
        feature.setRegistryName("minecraft", name);
        return feature;
    }

    /** withConfiguration */
    public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
        return new ConfiguredFeature<>(this, config, null);
    }

    /** place: true when the feature was placed. */
    public boolean func_212245_a(IWorld world, ChunkGenerator<?> generator, Random random, BlockPos pos, FC config) {
        return false;
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }
}
