// Stand-in for Forge's BiomeManager, written from the mod's calls: biome entries with weights, kept per temperature type.
package net.minecraftforge.common;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.biome.Biome;

public class BiomeManager {
    /**
     * Starts empty here, whereas Forge fills its lists with vanilla biome entries up front.
     */
    private static final Map<BiomeType, List<BiomeEntry>> biomes = new EnumMap<>(BiomeType.class);

    public static void addBiome(BiomeType type, BiomeEntry entry) {
        biomes.computeIfAbsent(type, t -> new ArrayList<>()).add(entry);
    }

    public static ImmutableList<BiomeEntry> getBiomes(BiomeType type) {
        List<BiomeEntry> list = biomes.get(type);
        return list == null ? ImmutableList.of() : ImmutableList.copyOf(list);
    }

    public enum BiomeType {
        WARM
    }

    public static class BiomeEntry {
        public final Biome biome;
        public final int itemWeight;

        public BiomeEntry(Biome biome, int weight) {
            this.biome = biome;
            this.itemWeight = weight;
        }
    }
}
