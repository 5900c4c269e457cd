// Stand-in for Minecraft's Biomes, written from the mod's calls: the vanilla biomes the mod names, each registered as minecraft:<name>.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Loading this class registers every biome below in ForgeRegistries.BIOMES (the launcher's bootstrap loads it). */
public class Biomes {
    /** OCEAN */
    public static final Biome field_76771_b = register("ocean", new OceanBiome());
    /** PLAINS */
    public static final Biome field_76772_c = register("plains", new PlainsBiome());
    /** DEFAULT: the plains biome */
    public static final Biome field_180279_ad = field_76772_c;
    /** DESERT */
    public static final Biome field_76769_d = register("desert", new DesertBiome());
    /** MOUNTAINS */
    public static final Biome field_76770_e = register("mountains", new MountainsBiome());
    /** FOREST */
    public static final Biome field_76767_f = register("forest", new ForestBiome());
    /** TAIGA */
    public static final Biome field_76768_g = register("taiga", new TaigaBiome());
    /** RIVER */
    public static final Biome field_76781_i = register("river", new RiverBiome());
    /** NETHER */
    public static final Biome field_76778_j = register("nether", new NetherBiome());
    /** THE_END */
    public static final Biome field_76779_k = register("the_end", new TheEndBiome());
    /** FROZEN_OCEAN */
    public static final Biome field_76776_l = register("frozen_ocean", new FrozenOceanBiome());
    /** FROZEN_RIVER */
    public static final Biome field_76777_m = register("frozen_river", new FrozenRiverBiome());
    /** SNOWY_TUNDRA */
    public static final Biome field_76774_n = register("snowy_tundra", new SnowyTundraBiome());
    /** SNOWY_MOUNTAINS */
    public static final Biome field_76775_o = register("snowy_mountains", new SnowyMountainsBiome());
    /** BEACH */
    public static final Biome field_76787_r = register("beach", new BeachBiome());
    /** DESERT_HILLS */
    public static final Biome field_76786_s = register("desert_hills", new DesertHillsBiome());
    /** WOODED_HILLS */
    public static final Biome field_76785_t = register("wooded_hills", new WoodedHillsBiome());
    /** TAIGA_HILLS */
    public static final Biome field_76784_u = register("taiga_hills", new TaigaHillsBiome());
    /** MOUNTAIN_EDGE */
    public static final Biome field_76783_v = register("mountain_edge", new MountainEdgeBiome());
    /** JUNGLE */
    public static final Biome field_76782_w = register("jungle", new JungleBiome());
    /** JUNGLE_HILLS */
    public static final Biome field_76792_x = register("jungle_hills", new JungleHillsBiome());
    /** JUNGLE_EDGE */
    public static final Biome field_150574_L = register("jungle_edge", new JungleEdgeBiome());
    /** DEEP_OCEAN */
    public static final Biome field_150575_M = register("deep_ocean", new DeepOceanBiome());
    /** STONE_SHORE */
    public static final Biome field_150576_N = register("stone_shore", new StoneShoreBiome());
    /** SNOWY_BEACH */
    public static final Biome field_150577_O = register("snowy_beach", new SnowyBeachBiome());
    /** BIRCH_FOREST */
    public static final Biome field_150583_P = register("birch_forest", new BirchForestBiome());
    /** BIRCH_FOREST_HILLS */
    public static final Biome field_150582_Q = register("birch_forest_hills", new BirchForestHillsBiome());
    /** DARK_FOREST */
    public static final Biome field_150585_R = register("dark_forest", new DarkForestBiome());
    /** SNOWY_TAIGA */
    public static final Biome field_150584_S = register("snowy_taiga", new SnowyTaigaBiome());
    /** SNOWY_TAIGA_HILLS */
    public static final Biome field_150579_T = register("snowy_taiga_hills", new SnowyTaigaHillsBiome());
    /** GIANT_TREE_TAIGA */
    public static final Biome field_150578_U = register("giant_tree_taiga", new GiantTreeTaigaBiome());
    /** WOODED_MOUNTAINS */
    public static final Biome field_150580_W = register("wooded_mountains", new WoodedMountainsBiome());
    /** SAVANNA */
    public static final Biome field_150588_X = register("savanna", new SavannaBiome());
    /** SAVANNA_PLATEAU */
    public static final Biome field_150587_Y = register("savanna_plateau", new SavannaPlateauBiome());
    /** BADLANDS */
    public static final Biome field_150589_Z = register("badlands", new BadlandsBiome());
    /** WOODED_BADLANDS_PLATEAU */
    public static final Biome field_150607_aa = register("wooded_badlands_plateau", new WoodedBadlandsPlateauBiome());
    /** BADLANDS_PLATEAU */
    public static final Biome field_150608_ab = register("badlands_plateau", new BadlandsPlateauBiome());
    /** SMALL_END_ISLANDS */
    public static final Biome field_201936_P = register("small_end_islands", new SmallEndIslandsBiome());
    /** END_MIDLANDS */
    public static final Biome field_201937_Q = register("end_midlands", new EndMidlandsBiome());
    /** END_HIGHLANDS */
    public static final Biome field_201938_R = register("end_highlands", new EndHighlandsBiome());
    /** WARM_OCEAN */
    public static final Biome field_203614_T = register("warm_ocean", new WarmOceanBiome());
    /** LUKEWARM_OCEAN */
    public static final Biome field_203615_U = register("lukewarm_ocean", new LukewarmOceanBiome());
    /** COLD_OCEAN */
    public static final Biome field_203616_V = register("cold_ocean", new ColdOceanBiome());
    /** DEEP_WARM_OCEAN */
    public static final Biome field_203617_W = register("deep_warm_ocean", new DeepWarmOceanBiome());
    /** DEEP_LUKEWARM_OCEAN */
    public static final Biome field_203618_X = register("deep_lukewarm_ocean", new DeepLukewarmOceanBiome());
    /** DEEP_COLD_OCEAN */
    public static final Biome field_203619_Y = register("deep_cold_ocean", new DeepColdOceanBiome());
    /** DEEP_FROZEN_OCEAN */
    public static final Biome field_203620_Z = register("deep_frozen_ocean", new DeepFrozenOceanBiome());
    /** THE_VOID */
    public static final Biome field_185440_P = register("the_void", new TheVoidBiome());
    /** SUNFLOWER_PLAINS */
    public static final Biome field_185441_Q = register("sunflower_plains", new SunflowerPlainsBiome());
    /** DESERT_LAKES */
    public static final Biome field_185442_R = register("desert_lakes", new DesertLakesBiome());
    /** GRAVELLY_MOUNTAINS */
    public static final Biome field_185443_S = register("gravelly_mountains", new GravellyMountainsBiome());
    /** FLOWER_FOREST */
    public static final Biome field_185444_T = register("flower_forest", new FlowerForestBiome());
    /** TAIGA_MOUNTAINS */
    public static final Biome field_150590_f = register("taiga_mountains", new TaigaMountainsBiome());
    /** ICE_SPIKES */
    public static final Biome field_185445_W = register("ice_spikes", new IceSpikesBiome());
    /** MODIFIED_JUNGLE */
    public static final Biome field_185446_X = register("modified_jungle", new ModifiedJungleBiome());
    /** MODIFIED_JUNGLE_EDGE */
    public static final Biome field_185447_Y = register("modified_jungle_edge", new ModifiedJungleEdgeBiome());
    /** TALL_BIRCH_FOREST */
    public static final Biome field_185448_Z = register("tall_birch_forest", new TallBirchForestBiome());
    /** TALL_BIRCH_HILLS */
    public static final Biome field_185429_aa = register("tall_birch_hills", new TallBirchHillsBiome());
    /** DARK_FOREST_HILLS */
    public static final Biome field_185430_ab = register("dark_forest_hills", new DarkForestHillsBiome());
    /** SNOWY_TAIGA_MOUNTAINS */
    public static final Biome field_185431_ac = register("snowy_taiga_mountains", new SnowyTaigaMountainsBiome());
    /** MODIFIED_GRAVELLY_MOUNTAINS */
    public static final Biome field_185434_af = register("modified_gravelly_mountains", new ModifiedGravellyMountainsBiome());
    /** SHATTERED_SAVANNA */
    public static final Biome field_185435_ag = register("shattered_savanna", new ShatteredSavannaBiome());
    /** SHATTERED_SAVANNA_PLATEAU */
    public static final Biome field_185436_ah = register("shattered_savanna_plateau", new ShatteredSavannaPlateauBiome());
    /** ERODED_BADLANDS */
    public static final Biome field_185437_ai = register("eroded_badlands", new ErodedBadlandsBiome());
    /** MODIFIED_WOODED_BADLANDS_PLATEAU */
    public static final Biome field_185438_aj = register("modified_wooded_badlands_plateau", new ModifiedWoodedBadlandsPlateauBiome());
    /** MODIFIED_BADLANDS_PLATEAU */
    public static final Biome field_185439_ak = register("modified_badlands_plateau", new ModifiedBadlandsPlateauBiome());
    /** BAMBOO_JUNGLE */
    public static final Biome field_222370_aw = register("bamboo_jungle", new BambooJungleBiome());
    /** BAMBOO_JUNGLE_HILLS */
    public static final Biome field_222371_ax = register("bamboo_jungle_hills", new BambooJungleHillsBiome());

    private static Biome register(String name, Biome biome) {
        biome.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.BIOMES.register(biome);
        return biome;
    }
}
