package com.beldator.kikoriki.core.world;

import com.beldator.kikoriki.world.biome.OxieDaisyValleyBiome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the mod's biomes during the Biome registry event, then, from common setup, adds them
 * to Forge's biome weight system so the world can generate them.
 */
@Mod.EventBusSubscriber(modid = "kikoriki", bus = Mod.EventBusSubscriber.Bus.MOD)
public class BiomeRegistry {

    /**
     * Built in the registry event rather than at class load, so the entity types in its spawn
     * lists already exist.
     */
    public static Biome OXIE_DAISY_VALLEY;

    /**
     * Registry names of the biomes added to the weight system. ResourceLocation is Comparable, so
     * KikorikiMain can sort the list by name.
     */
    public static List<ResourceLocation> biomeList = new ArrayList<>();

    @SubscribeEvent
    public static void registerBiomes(final RegistryEvent.Register<Biome> event) {
        OXIE_DAISY_VALLEY = new OxieDaisyValleyBiome().setRegistryName("kikoriki", "oxie_daisy_valley");
        event.getRegistry().register(OXIE_DAISY_VALLEY);
    }

    /**
     * Weight 10 is what most vanilla biomes have in their temperature group; at 0.8 the valley is
     * as warm as plains.
     */
    public static void addBiomesToWeightSystem() {
        BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(OXIE_DAISY_VALLEY, 10));
        biomeList.add(OXIE_DAISY_VALLEY.getRegistryName());
    }
}
