// Stand-in for Minecraft's DefaultBiomeFeatures, written from the mod's calls: each helper adds a plain feature (or structures) naming what it stands for.
package net.minecraft.world.biome;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.MineshaftConfig;
import net.minecraft.world.gen.feature.structure.MineshaftStructure;

/**
 * The game's helpers add many configured features each; here each adds one feature named after
 * what the helper stands for, in its stage, so a biome's feature lists show which helpers built it.
 * Helpers whose meaning the name lists do not give are named after their SRG name.
 */
public class DefaultBiomeFeatures {
    private static final Feature<NoFeatureConfig> STONE_VARIANTS = named("stone_variants");
    private static final Feature<NoFeatureConfig> ORES = named("ores");
    private static final Feature<NoFeatureConfig> SEDIMENT_DISKS = named("sediment_disks");
    private static final Feature<NoFeatureConfig> HELPER_222298_O = named("func_222298_o");
    private static final Feature<NoFeatureConfig> HELPER_222344_J = named("func_222344_j");
    private static final Feature<NoFeatureConfig> HELPER_222339_L = named("func_222339_l");
    private static final Feature<NoFeatureConfig> MUSHROOMS = named("mushrooms");
    private static final Feature<NoFeatureConfig> SPRINGS = named("springs");
    private static final Feature<NoFeatureConfig> FREEZE_TOP_LAYER = named("freeze_top_layer");
    private static final Feature<NoFeatureConfig> HELPER_222317_AG = named("func_222317_ag");

    private static Feature<NoFeatureConfig> named(String name) {
        Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>();
        feature.setRegistryName("minecraft", name);
        return feature;
    }

    private static void add(Biome biome, GenerationStage.Decoration stage, Feature<NoFeatureConfig> feature) {
        biome.func_203611_a(stage, feature.func_225566_b_(IFeatureConfig.field_202429_e));
    }

    /** addCarvers: caves and canyons, which the stand-in does not keep (no world is carved). */
    public static void func_222300_a(Biome biome) {
    }

    /** addStructures: the mineshaft and the stronghold, placed where the biome allows them. */
    public static void func_222295_c(Biome biome) {
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_STRUCTURES, Feature.field_202329_g.func_225566_b_(new MineshaftConfig(0.004D, MineshaftStructure.Type.NORMAL)));
        biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES, Feature.field_202335_m.func_225566_b_(IFeatureConfig.field_202429_e));
    }

    /** addStoneVariants */
    public static void func_222326_g(Biome biome) {
        add(biome, GenerationStage.Decoration.UNDERGROUND_ORES, STONE_VARIANTS);
    }

    /** addOres */
    public static void func_222288_h(Biome biome) {
        add(biome, GenerationStage.Decoration.UNDERGROUND_ORES, ORES);
    }

    /** addSedimentDisks */
    public static void func_222282_l(Biome biome) {
        add(biome, GenerationStage.Decoration.UNDERGROUND_ORES, SEDIMENT_DISKS);
    }

    public static void func_222298_O(Biome biome) {
        add(biome, GenerationStage.Decoration.VEGETAL_DECORATION, HELPER_222298_O);
    }

    public static void func_222344_J(Biome biome) {
        add(biome, GenerationStage.Decoration.VEGETAL_DECORATION, HELPER_222344_J);
    }

    public static void func_222339_L(Biome biome) {
        add(biome, GenerationStage.Decoration.VEGETAL_DECORATION, HELPER_222339_L);
    }

    /** addMushrooms */
    public static void func_222315_Z(Biome biome) {
        add(biome, GenerationStage.Decoration.VEGETAL_DECORATION, MUSHROOMS);
    }

    /** addSprings */
    public static void func_222337_am(Biome biome) {
        add(biome, GenerationStage.Decoration.VEGETAL_DECORATION, SPRINGS);
    }

    /** addFreezeTopLayer */
    public static void func_222297_ap(Biome biome) {
        add(biome, GenerationStage.Decoration.TOP_LAYER_MODIFICATION, FREEZE_TOP_LAYER);
    }

    public static void func_222317_ag(Biome biome) {
        add(biome, GenerationStage.Decoration.VEGETAL_DECORATION, HELPER_222317_AG);
    }
}
