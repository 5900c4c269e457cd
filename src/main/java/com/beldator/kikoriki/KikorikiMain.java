/*
 * Sets up the kikoriki mod under Forge. The constructor runs once at mod load: it starts GeckoLib,
 * attaches the deferred block, item, entity-type and music registers to the mod event bus, and
 * subscribes the common-setup and client-setup listeners. When the common setup event fires, setup
 * registers shared event handlers, lets the sided proxy finish, queues biome changes, orders the
 * biome weight list, and records a spawn placement rule for each of the mod's mobs. Biome changes
 * go through DeferredWorkQueue, so they run after the parallel setup event rather than during it.
 * They append spawn entries and a tree feature to matching biomes in the Forge biome registry.
 */
package com.beldator.kikoriki;

import com.beldator.kikoriki.block.tree.JamaTree;
import com.beldator.kikoriki.core.world.BiomeRegistry;
import com.beldator.kikoriki.entity.ButterFlyEntity;
import com.beldator.kikoriki.entity.ChrumEntity;
import com.beldator.kikoriki.entity.CrabEntity;
import com.beldator.kikoriki.entity.DemonEntity;
import com.beldator.kikoriki.entity.IronNurseEntity;
import com.beldator.kikoriki.entity.MoolyaEntity;
import com.beldator.kikoriki.entity.MoonyaEntity;
import com.beldator.kikoriki.entity.MouserikiEntity;
import com.beldator.kikoriki.entity.PlutonianEntity;
import com.beldator.kikoriki.entity.SmesharikEntity;
import com.beldator.kikoriki.entity.TigriciaEntity;
import com.beldator.kikoriki.init.BlockInit;
import com.beldator.kikoriki.init.ItemInit;
import com.beldator.kikoriki.init.ModEntityTypes;
import com.beldator.kikoriki.util.ClientProxy;
import com.beldator.kikoriki.util.CommonEvents;
import com.beldator.kikoriki.util.CommonProxy;
import com.beldator.kikoriki.util.MusicHandler;
import com.beldator.kikoriki.util.RegistryHelper;
import com.beldator.kikoriki.util.ServerEvents;

import java.util.Collections;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.fish.AbstractFishEntity;
import net.minecraft.world.biome.BeachBiome;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.ColdOceanBiome;
import net.minecraft.world.biome.DeepColdOceanBiome;
import net.minecraft.world.biome.DeepFrozenOceanBiome;
import net.minecraft.world.biome.DeepLukewarmOceanBiome;
import net.minecraft.world.biome.DeepOceanBiome;
import net.minecraft.world.biome.DeepWarmOceanBiome;
import net.minecraft.world.biome.FrozenOceanBiome;
import net.minecraft.world.biome.LukewarmOceanBiome;
import net.minecraft.world.biome.NetherBiome;
import net.minecraft.world.biome.OceanBiome;
import net.minecraft.world.biome.WarmOceanBiome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.bernie.example.GeckoLibMod;
import software.bernie.geckolib3.GeckoLib;

/**
 * The literal mod id here and in the subscriber annotation repeats MOD_ID; changing one without
 * the others would give Forge and the registry helper different namespaces.
 */
@Mod("kikoriki")
@Mod.EventBusSubscriber(modid = "kikoriki", bus = Mod.EventBusSubscriber.Bus.MOD)
public class KikorikiMain {
	public static Logger LOGGER = LogManager.getLogger();
	public static final String MOD_ID = "kikoriki";
	/**
	 * Built from MOD_ID when the class loads, before the constructor runs. Its deferred block and
	 * item registers are attached to the mod bus in the constructor, so entries must be added to
	 * it before Forge fires the registry events.
	 */
	public static final RegistryHelper REGISTRY_HELPER = new RegistryHelper(MOD_ID);
	/**
	 * The nested suppliers mean only the lambda for the running side is evaluated, so ClientProxy
	 * is built on a physical client and CommonProxy on a dedicated server. Client-only classes are
	 * then never loaded on a server.
	 */
	public static CommonProxy PROXY = DistExecutor.runForDist(() -> () -> new ClientProxy(), () -> () -> new CommonProxy());
	/**
	 * Called by Forge when it constructs the mod. Everything here must finish before the mod bus
	 * starts dispatching registry and setup events.
	 */
	public KikorikiMain() {
		// Set before GeckoLib.initialize() so the flag is already in place when the library
		// starts.
		GeckoLibMod.DISABLE_IN_DEV = true;
		GeckoLib.initialize();
        // The mod bus carries loading and registry events for this mod only. Game-time events go
        // to MinecraftForge.EVENT_BUS, which is used a few lines below.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Deferred registers have to be attached here, during construction. If one were attached
		// later, Forge would already have fired its registry event and that register's entries
		// would never be added.
		BlockInit.BLOCKS.register(modEventBus);
		REGISTRY_HELPER.getDeferredBlockRegister().register(modEventBus);
        REGISTRY_HELPER.getDeferredItemRegister().register(modEventBus);
        ItemInit.ITEMS.register(modEventBus);
        ModEntityTypes.ENTITY_TYPES.register(modEventBus);
        MusicHandler.MUSIC.register(modEventBus);
		// Subscribes this instance and a new ServerEvents to the game event bus, separate from the
		// mod bus used above.
		MinecraftForge.EVENT_BUS.register(this);
		MinecraftForge.EVENT_BUS.register(new ServerEvents());
		// Runs on whichever proxy was chosen at class load, before any setup event, so it cannot
		// rely on setup-time state.
		PROXY.init();
		// Method references to this instance. setup runs on FMLCommonSetupEvent, and doClientStuff
		// runs on FMLClientSetupEvent, which fires only on the client.
		modEventBus.addListener(this::setup);
		modEventBus.addListener(this::doClientStuff);
	}
    /**
     * Forge may run this on a worker thread in parallel with other mods' setup. For that reason,
     * biome list changes are queued in addBiomeFeatures rather than made here.
     */
    private void setup(final FMLCommonSetupEvent event) {
        // The static CommonEvents.setup() runs first, then a fresh instance is subscribed to the
        // game bus for its event handlers.
        CommonEvents.setup();
        MinecraftForge.EVENT_BUS.register(new CommonEvents());
        PROXY.setup();
        // Only queues work; the biome spawn lists and features change after this setup event
        // completes, not when this line returns.
        addBiomeFeatures();
        // Sorting comes after addBiomesToWeightSystem so the entries it adds are included in the
        // ordering; this needs biomeList elements to be Comparable.
        BiomeRegistry.addBiomesToWeightSystem();
        Collections.sort(BiomeRegistry.biomeList);
		// Each call passes an entity type, a placement type, a heightmap type and a spawn
		// predicate. This first group of ten types shares SmesharikEntity::canSmesharikSpawn, with
		// ON_GROUND placement on the MOTION_BLOCKING_NO_LEAVES heightmap.
		EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.KRASH, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SmesharikEntity::canSmesharikSpawn);
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.CHICKO, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SmesharikEntity::canSmesharikSpawn);
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.CARLIN, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SmesharikEntity::canSmesharikSpawn);
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.OLGA, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SmesharikEntity::canSmesharikSpawn);
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.ROSA, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SmesharikEntity::canSmesharikSpawn);
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.WALLEY, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SmesharikEntity::canSmesharikSpawn);
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.DOKKO, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SmesharikEntity::canSmesharikSpawn);
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.KOPATUCH, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SmesharikEntity::canSmesharikSpawn);
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.PIN, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SmesharikEntity::canSmesharikSpawn);
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.BB, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SmesharikEntity::canSmesharikSpawn);
		 // ANT, CATTERPILLAR, LADYBUG and FROG use the shared AnimalEntity predicate instead of a
		 // mod-specific one.
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.ANT, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, AnimalEntity::func_223316_b);
		 // Differs from its neighbours: NO_RESTRICTIONS placement and the MOTION_BLOCKING
		 // heightmap, which does not skip leaves, checked by ButterFlyEntity::canButterflySpawn.
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.BUTTERFLY, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING, ButterFlyEntity::canButterflySpawn);
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.CATTERPILLAR, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, AnimalEntity::func_223316_b);
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.LADYBUG, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, AnimalEntity::func_223316_b);
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.FROG, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, AnimalEntity::func_223316_b);
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.CRAB, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, CrabEntity::canCrabSpawn);
		 // FISH is the only type placed IN_WATER. It uses the AbstractFishEntity predicate, which
		 // matches the WATER_CREATURE entries added in addBiomeFeatures.
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.FISH, EntitySpawnPlacementRegistry.PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, AbstractFishEntity::func_223363_b);
		 // From here to the end of the method, each type has its own static predicate on its
		 // entity class, all with ON_GROUND and MOTION_BLOCKING_NO_LEAVES.
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.CHRUM, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, ChrumEntity::canChrumSpawn);
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.MOUSERIKI, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MouserikiEntity::canMouserikiSpawn);
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.TIGRICIA, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, TigriciaEntity::canTigriciaSpawn);
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.MOOLYA, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MoolyaEntity::canMoolyaSpawn);
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.MOONYA, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MoonyaEntity::canMoonyaSpawn);
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.IRON_NURSE, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, IronNurseEntity::canIronNurseSpawn);
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.DEMON, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, DemonEntity::canDemonSpawn);
		 EntitySpawnPlacementRegistry.func_209343_a(ModEntityTypes.PLUTONIAN, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, PlutonianEntity::canPlutonianSpawn);
    }
    
	/**
	 * Queues one task per biome rule. Each task walks the whole ForgeRegistries.BIOMES registry
	 * and appends to the lists of the biomes that match. The Biome.SpawnListEntry arguments are
	 * entity type, weight, minimum group size and maximum group size.
	 */
	private void addBiomeFeatures(){
		// On beach biomes, CRAB (weight 15, groups of 2 to 3) is picked three times as often as
		// CHRUM (weight 5, single spawns), relative to the other CREATURE entries already in that
		// biome.
		DeferredWorkQueue.runLater(() -> {
			ForgeRegistries.BIOMES.forEach(biome -> {
		 		if (biome instanceof BeachBiome) {
					biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(ModEntityTypes.CHRUM, 5, 1, 1));
					biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(ModEntityTypes.CRAB, 15, 2, 3));
		 		}
			});
		});	
		// DEMON gets weight 1 and a group size from 0 to 1 among nether CREATURE entries.
		DeferredWorkQueue.runLater(() -> {
			ForgeRegistries.BIOMES.forEach(biome -> {
		 		if (biome instanceof NetherBiome) {
					biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(ModEntityTypes.DEMON, 1, 0, 1));
		 		}
			});
		});	
		// The ocean rules all add FISH to WATER_CREATURE with groups of 3 to 6. Only the weight
		// changes: 10 for OceanBiome and DeepOceanBiome, 15 for cold, deep cold and lukewarm, 8
		// for deep lukewarm, and 1 for the warm and frozen families.
		DeferredWorkQueue.runLater(() -> {
			ForgeRegistries.BIOMES.forEach(biome -> {
		 		// Each ocean class is checked in its own task. A biome that matched more than one
		 		// instanceof test would get more than one FISH entry, which adds up its effective
		 		// weight.
		 		if (biome instanceof OceanBiome) {
					biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(ModEntityTypes.FISH, 10, 3, 6));
		 		}
			});
		});	
		DeferredWorkQueue.runLater(() -> {
			ForgeRegistries.BIOMES.forEach(biome -> {
		 		if (biome instanceof DeepOceanBiome) {
					biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(ModEntityTypes.FISH, 10, 3, 6));
		 		}
			});
		});	
		// Weight 15 here against 10 in plain oceans means that, with the same other entries, fish
		// are chosen 1.5 times as often in cold oceans.
		DeferredWorkQueue.runLater(() -> {
			ForgeRegistries.BIOMES.forEach(biome -> {
		 		if (biome instanceof ColdOceanBiome) {
					biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(ModEntityTypes.FISH, 15, 3, 6));
		 		}
			});
		});	
		DeferredWorkQueue.runLater(() -> {
			ForgeRegistries.BIOMES.forEach(biome -> {
		 		if (biome instanceof DeepColdOceanBiome) {
					biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(ModEntityTypes.FISH, 15, 3, 6));
		 		}
			});
		});	
		DeferredWorkQueue.runLater(() -> {
			ForgeRegistries.BIOMES.forEach(biome -> {
		 		if (biome instanceof LukewarmOceanBiome) {
					biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(ModEntityTypes.FISH, 15, 3, 6));
		 		}
			});
		});	
		DeferredWorkQueue.runLater(() -> {
			ForgeRegistries.BIOMES.forEach(biome -> {
		 		if (biome instanceof DeepLukewarmOceanBiome) {
					biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(ModEntityTypes.FISH, 8, 3, 6));
		 		}
			});
		});	
		// Weight 1 makes FISH rare here compared with the 10 to 15 used in the other ocean rules.
		DeferredWorkQueue.runLater(() -> {
			ForgeRegistries.BIOMES.forEach(biome -> {
		 		if (biome instanceof WarmOceanBiome) {
					biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(ModEntityTypes.FISH, 1, 3, 6));
		 		}
			});
		});	
		DeferredWorkQueue.runLater(() -> {
			ForgeRegistries.BIOMES.forEach(biome -> {
		 		if (biome instanceof DeepWarmOceanBiome) {
					biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(ModEntityTypes.FISH, 1, 3, 6));
		 		}
			});
		});	
		DeferredWorkQueue.runLater(() -> {
			ForgeRegistries.BIOMES.forEach(biome -> {
		 		if (biome instanceof FrozenOceanBiome) {
					biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(ModEntityTypes.FISH, 1, 3, 6));
		 		}
			});
		});	
		DeferredWorkQueue.runLater(() -> {
			ForgeRegistries.BIOMES.forEach(biome -> {
		 		if (biome instanceof DeepFrozenOceanBiome) {
					biome.func_76747_a(EntityClassification.WATER_CREATURE).add(new Biome.SpawnListEntry(ModEntityTypes.FISH, 1, 3, 6));
		 		}
			});
		});	
		// Adds FROG to CREATURE with weight 30 and groups of 2 to 4 in every registry biome that
		// passes the exclusion test below, including biomes from other mods.
		DeferredWorkQueue.runLater(() -> {
			// Frogs spawn in every biome except the excluded ones
			ForgeRegistries.BIOMES.forEach(biome -> {
		 		// Uses reference comparison against the Biomes constants, so a biome is excluded
		 		// only if it is that exact instance. A new exclusion needs another && clause here,
		 		// and in the tree rule below if trees should also be kept out.
		 		if (biome != Biomes.field_76777_m && biome != Biomes.field_76781_i && biome != Biomes.field_150577_O && biome != Biomes.field_76787_r && biome != Biomes.field_185440_P && biome != Biomes.field_150607_aa && biome != Biomes.field_185438_aj && biome != Biomes.field_185437_ai && biome != Biomes.field_185439_ak && biome != Biomes.field_150589_Z && biome != Biomes.field_150608_ab &&biome != Biomes.field_185442_R &&biome != Biomes.field_76769_d &&biome != Biomes.field_76786_s &&biome != Biomes.field_150590_f &&biome != Biomes.field_76768_g &&biome != Biomes.field_185443_S &&biome != Biomes.field_185434_af &&biome != Biomes.field_150580_W &&biome != Biomes.field_185431_ac &&biome != Biomes.field_150584_S &&biome != Biomes.field_76783_v &&biome != Biomes.field_76770_e &&biome != Biomes.field_185445_W &&biome != Biomes.field_150579_T &&biome != Biomes.field_76775_o &&biome != Biomes.field_76774_n &&biome != Biomes.field_203614_T &&biome != Biomes.field_203615_U &&biome != Biomes.field_76776_l &&biome != Biomes.field_203616_V &&biome != Biomes.field_203619_Y &&biome != Biomes.field_203620_Z &&biome != Biomes.field_203618_X &&biome != Biomes.field_150575_M &&biome != Biomes.field_203617_W &&biome != Biomes.field_76771_b &&biome != Biomes.field_76778_j &&biome != Biomes.field_201936_P &&biome != Biomes.field_201937_Q &&biome != Biomes.field_201938_R &&biome != Biomes.field_76779_k &&biome != Biomes.field_76785_t &&biome != Biomes.field_185430_ab &&biome != Biomes.field_150585_R &&biome != Biomes.field_180279_ad &&biome != Biomes.field_150582_Q &&biome != Biomes.field_150583_P &&biome != Biomes.field_76767_f &&biome != Biomes.field_76772_c &&biome != Biomes.field_150578_U &&biome != Biomes.field_185444_T &&biome != Biomes.field_185441_Q &&biome != Biomes.field_222370_aw &&biome != Biomes.field_222371_ax &&biome != Biomes.field_150588_X &&biome != Biomes.field_150587_Y &&biome != Biomes.field_185435_ag &&biome != Biomes.field_185436_ah &&biome != Biomes.field_150576_N &&biome != Biomes.field_76784_u &&biome != Biomes.field_185448_Z &&biome != Biomes.field_185429_aa) {
					biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(ModEntityTypes.FROG, 30, 2, 4));
		 		}
			});
		});	
		// Adds the Jama tree to the VEGETAL_DECORATION stage of each biome that passes a longer
		// exclusion test than the frog rule's.
		DeferredWorkQueue.runLater(() -> {
			// Jama trees generate in every biome except the excluded ones
			ForgeRegistries.BIOMES.forEach(biome -> {
		 		// Begins with the same clauses as the frog test and then excludes several more
		 		// biomes. Frogs can therefore spawn in some biomes where Jama trees never
		 		// generate, but not the other way round.
		 		if (biome != Biomes.field_76777_m && biome != Biomes.field_76781_i && biome != Biomes.field_150577_O && biome != Biomes.field_76787_r && biome != Biomes.field_185440_P && biome != Biomes.field_150607_aa && biome != Biomes.field_185438_aj && biome != Biomes.field_185437_ai && biome != Biomes.field_185439_ak && biome != Biomes.field_150589_Z && biome != Biomes.field_150608_ab &&biome != Biomes.field_185442_R &&biome != Biomes.field_76769_d &&biome != Biomes.field_76786_s &&biome != Biomes.field_150590_f &&biome != Biomes.field_76768_g &&biome != Biomes.field_185443_S &&biome != Biomes.field_185434_af &&biome != Biomes.field_150580_W &&biome != Biomes.field_185431_ac &&biome != Biomes.field_150584_S &&biome != Biomes.field_76783_v &&biome != Biomes.field_76770_e &&biome != Biomes.field_185445_W &&biome != Biomes.field_150579_T &&biome != Biomes.field_76775_o &&biome != Biomes.field_76774_n &&biome != Biomes.field_203614_T &&biome != Biomes.field_203615_U &&biome != Biomes.field_76776_l &&biome != Biomes.field_203616_V &&biome != Biomes.field_203619_Y &&biome != Biomes.field_203620_Z &&biome != Biomes.field_203618_X &&biome != Biomes.field_150575_M &&biome != Biomes.field_203617_W &&biome != Biomes.field_76771_b &&biome != Biomes.field_76778_j &&biome != Biomes.field_201936_P &&biome != Biomes.field_201937_Q &&biome != Biomes.field_201938_R &&biome != Biomes.field_76779_k &&biome != Biomes.field_76785_t &&biome != Biomes.field_185430_ab &&biome != Biomes.field_150585_R &&biome != Biomes.field_180279_ad &&biome != Biomes.field_150582_Q &&biome != Biomes.field_150583_P &&biome != Biomes.field_76767_f &&biome != Biomes.field_76772_c &&biome != Biomes.field_150578_U &&biome != Biomes.field_185444_T &&biome != Biomes.field_185441_Q &&biome != Biomes.field_222370_aw &&biome != Biomes.field_222371_ax &&biome != Biomes.field_150588_X &&biome != Biomes.field_150587_Y &&biome != Biomes.field_185435_ag &&biome != Biomes.field_185436_ah &&biome != Biomes.field_150576_N &&biome != Biomes.field_76784_u &&biome != Biomes.field_185448_Z &&biome != Biomes.field_185429_aa && biome != Biomes.field_76782_w && biome != Biomes.field_150574_L &&biome != Biomes.field_76792_x &&biome != Biomes.field_185446_X &&biome != Biomes.field_222371_ax &&biome != Biomes.field_222370_aw &&biome != Biomes.field_185447_Y) {
		 			// The feature is configured with JamaTree.JAMA_TREE_CONFIG and placed with an
		 			// AtSurfaceWithExtraConfig of count 0, extra chance 0.1 and extra count 1.
		 			// With a base count of 0, any tree here comes only from the one-in-ten chance
		 			// of a single extra.
		 			biome.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_202301_A.func_225566_b_(JamaTree.JAMA_TREE_CONFIG).func_227228_a_(Placement.field_215027_m.func_227446_a_(new AtSurfaceWithExtraConfig(0, 0.1F, 1))));
		 		}
			});
		});	
		
	}
	/**
	 * Runs only on the client, as the listener added in the constructor, and adds no work of its
	 * own.
	 */
	private void doClientStuff (final FMLClientSetupEvent event) {
		
	}
	}
