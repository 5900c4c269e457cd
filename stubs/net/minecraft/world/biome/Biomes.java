// Stand-in for Minecraft's Biomes, written from the mod's calls: the vanilla biomes the mod names, each registered as minecraft:<name>, of its own class where the mod tests for one.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Loading this class registers every biome below in ForgeRegistries.BIOMES (the launcher's bootstrap loads it). */
public class Biomes {
    /** OCEAN */
    public static final Biome field_76771_b = register("ocean", new OceanBiome());
    /** PLAINS */
    public static final Biome field_76772_c = plain("plains");
    /** DEFAULT: the plains biome */
    public static final Biome field_180279_ad = field_76772_c;
    /** DESERT */
    public static final Biome field_76769_d = plain("desert");
    /** MOUNTAINS */
    public static final Biome field_76770_e = plain("mountains");
    /** FOREST */
    public static final Biome field_76767_f = plain("forest");
    /** TAIGA */
    public static final Biome field_76768_g = plain("taiga");
    /** RIVER */
    public static final Biome field_76781_i = plain("river");
    /** NETHER */
    public static final Biome field_76778_j = register("nether", new NetherBiome());
    /** THE_END */
    public static final Biome field_76779_k = plain("the_end");
    /** FROZEN_OCEAN */
    public static final Biome field_76776_l = register("frozen_ocean", new FrozenOceanBiome());
    /** FROZEN_RIVER */
    public static final Biome field_76777_m = plain("frozen_river");
    /** SNOWY_TUNDRA */
    public static final Biome field_76774_n = plain("snowy_tundra");
    /** SNOWY_MOUNTAINS */
    public static final Biome field_76775_o = plain("snowy_mountains");
    /** BEACH */
    public static final Biome field_76787_r = register("beach", new BeachBiome());
    /** DESERT_HILLS */
    public static final Biome field_76786_s = plain("desert_hills");
    /** WOODED_HILLS */
    public static final Biome field_76785_t = plain("wooded_hills");
    /** TAIGA_HILLS */
    public static final Biome field_76784_u = plain("taiga_hills");
    /** MOUNTAIN_EDGE */
    public static final Biome field_76783_v = plain("mountain_edge");
    /** JUNGLE */
    public static final Biome field_76782_w = plain("jungle");
    /** JUNGLE_HILLS */
    public static final Biome field_76792_x = plain("jungle_hills");
    /** JUNGLE_EDGE */
    public static final Biome field_150574_L = plain("jungle_edge");
    /** DEEP_OCEAN */
    public static final Biome field_150575_M = register("deep_ocean", new DeepOceanBiome());
    /** STONE_SHORE */
    public static final Biome field_150576_N = plain("stone_shore");
    /** SNOWY_BEACH */
    public static final Biome field_150577_O = plain("snowy_beach");
    /** BIRCH_FOREST */
    public static final Biome field_150583_P = plain("birch_forest");
    /** BIRCH_FOREST_HILLS */
    public static final Biome field_150582_Q = plain("birch_forest_hills");
    /** DARK_FOREST */
    public static final Biome field_150585_R = plain("dark_forest");
    /** SNOWY_TAIGA */
    public static final Biome field_150584_S = plain("snowy_taiga");
    /** SNOWY_TAIGA_HILLS */
    public static final Biome field_150579_T = plain("snowy_taiga_hills");
    /** GIANT_TREE_TAIGA */
    public static final Biome field_150578_U = plain("giant_tree_taiga");
    /** WOODED_MOUNTAINS */
    public static final Biome field_150580_W = plain("wooded_mountains");
    /** SAVANNA */
    public static final Biome field_150588_X = plain("savanna");
    /** SAVANNA_PLATEAU */
    public static final Biome field_150587_Y = plain("savanna_plateau");
    /** BADLANDS */
    public static final Biome field_150589_Z = plain("badlands");
    /** WOODED_BADLANDS_PLATEAU */
    public static final Biome field_150607_aa = plain("wooded_badlands_plateau");
    /** BADLANDS_PLATEAU */
    public static final Biome field_150608_ab = plain("badlands_plateau");
    /** SMALL_END_ISLANDS */
    public static final Biome field_201936_P = plain("small_end_islands");
    /** END_MIDLANDS */
    public static final Biome field_201937_Q = plain("end_midlands");
    /** END_HIGHLANDS */
    public static final Biome field_201938_R = plain("end_highlands");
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
    public static final Biome field_185440_P = plain("the_void");
    /** SUNFLOWER_PLAINS */
    public static final Biome field_185441_Q = plain("sunflower_plains");
    /** DESERT_LAKES */
    public static final Biome field_185442_R = plain("desert_lakes");
    /** GRAVELLY_MOUNTAINS */
    public static final Biome field_185443_S = plain("gravelly_mountains");
    /** FLOWER_FOREST */
    public static final Biome field_185444_T = plain("flower_forest");
    /** TAIGA_MOUNTAINS */
    public static final Biome field_150590_f = plain("taiga_mountains");
    /** ICE_SPIKES */
    public static final Biome field_185445_W = plain("ice_spikes");
    /** MODIFIED_JUNGLE */
    public static final Biome field_185446_X = plain("modified_jungle");
    /** MODIFIED_JUNGLE_EDGE */
    public static final Biome field_185447_Y = plain("modified_jungle_edge");
    /** TALL_BIRCH_FOREST */
    public static final Biome field_185448_Z = plain("tall_birch_forest");
    /** TALL_BIRCH_HILLS */
    public static final Biome field_185429_aa = plain("tall_birch_hills");
    /** DARK_FOREST_HILLS */
    public static final Biome field_185430_ab = plain("dark_forest_hills");
    /** SNOWY_TAIGA_MOUNTAINS */
    public static final Biome field_185431_ac = plain("snowy_taiga_mountains");
    /** MODIFIED_GRAVELLY_MOUNTAINS */
    public static final Biome field_185434_af = plain("modified_gravelly_mountains");
    /** SHATTERED_SAVANNA */
    public static final Biome field_185435_ag = plain("shattered_savanna");
    /** SHATTERED_SAVANNA_PLATEAU */
    public static final Biome field_185436_ah = plain("shattered_savanna_plateau");
    /** ERODED_BADLANDS */
    public static final Biome field_185437_ai = plain("eroded_badlands");
    /** MODIFIED_WOODED_BADLANDS_PLATEAU */
    public static final Biome field_185438_aj = plain("modified_wooded_badlands_plateau");
    /** MODIFIED_BADLANDS_PLATEAU */
    public static final Biome field_185439_ak = plain("modified_badlands_plateau");
    /** BAMBOO_JUNGLE */
    public static final Biome field_222370_aw = plain("bamboo_jungle");
    /** BAMBOO_JUNGLE_HILLS */
    public static final Biome field_222371_ax = plain("bamboo_jungle_hills");

    /** A vanilla biome the mod tells apart by no class of its own. */
    private static Biome plain(String name) {
        // Each biome made here gets an empty builder, so its temperature and downfall stay 0 and
        // it starts with no spawns or features. The game's biomes set their climate and add both
        // in their constructors. With temperature and downfall at 0, the grass colour works out to
        // 0xFF80A040.
        return register(name, new Biome(new Biome.Builder()) {
        });
    }

    /**
     * Registers a biome only by the name minecraft:<name>. The game's own biome registration also
     * gives each biome a fixed numeric id.
     */
    private static Biome register(String name, Biome biome) {
        biome.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.BIOMES.register(biome);
        return biome;
    }
}
