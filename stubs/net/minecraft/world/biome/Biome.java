// Stand-in for Minecraft's Biome, written from the mod's calls: temperature and downfall as built, spawn lists per classification, features per stage, structures.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Biome extends ForgeRegistryEntry<Biome> {
    /** What the builder was given (0 where it was given nothing); the grass colour is mixed from them. */
    public final float temperature;
    public final float downfall;

    private final Map<EntityClassification, List<SpawnListEntry>> spawns = new EnumMap<>(EntityClassification.class);
    private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> features = new EnumMap<>(GenerationStage.Decoration.class);
    private final Map<Structure<?>, IFeatureConfig> structures = new LinkedHashMap<>();

    protected Biome(Builder builder) {
        this.temperature = builder.temperature;
        this.downfall = builder.downfall;
        for (EntityClassification classification : EntityClassification.values()) {
            spawns.put(classification, new ArrayList<SpawnListEntry>());
        }
        for (GenerationStage.Decoration stage : GenerationStage.Decoration.values()) {
            features.put(stage, new ArrayList<ConfiguredFeature<?, ?>>());
        }
    }

    /** getSpawns: the live list for that classification; adding to it adds a spawn. */
    public List<SpawnListEntry> func_76747_a(EntityClassification classification) {
        return spawns.get(classification);
    }

    /** addSpawn */
    protected void func_201866_a(EntityClassification classification, SpawnListEntry entry) {
        spawns.get(classification).add(entry);
    }

    /** addFeature: features of a stage are kept in the order they were added. */
    public void func_203611_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
        features.get(stage).add(feature);
    }

    /** getFeatures: the live list of that stage. */
    public List<ConfiguredFeature<?, ?>> func_203607_a(GenerationStage.Decoration stage) {
        return features.get(stage);
    }

    /** addStructure: the biome may hold this structure, with this config. */
    public <C extends IFeatureConfig> void func_226711_a_(ConfiguredFeature<C, ?> structure) {
        structures.put((Structure<?>) structure.feature, structure.config);
    }

    /** hasStructure */
    public boolean func_201858_a(Structure<?> structure) {
        return structures.containsKey(structure);
    }

    /** getStructureConfig: the config the structure was added with, or null. */
    @SuppressWarnings("unchecked")
    public <C extends IFeatureConfig> C func_201857_b(Structure<C> structure) {
        return (C) structures.get(structure);
    }

    /** getGrassColor: from the biome's temperature and downfall (the game reads a colour map; this mixes a plain green). */
    public int func_225528_a_(double posX, double posZ) {
        float t = Math.max(0.0F, Math.min(1.0F, temperature));
        float d = Math.max(0.0F, Math.min(1.0F, downfall)) * t;
        int red = (int) (0x80 + 0x40 * t - 0x50 * d);
        int green = (int) (0xA0 + 0x30 * d);
        int blue = (int) (0x40 + 0x20 * d);
        return 0xFF000000 | red << 16 | green << 8 | blue;
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }

    public enum RainType {
        RAIN
    }

    public enum Category {
        NONE
    }

    public static class Builder {
        private float temperature;
        private float downfall;

        /** precipitation */
        public Builder func_205415_a(RainType precipitation) {
            return this;
        }

        /** depth */
        public Builder func_205421_a(float depth) {
            return this;
        }

        /** scale */
        public Builder func_205420_b(float scale) {
            return this;
        }

        /** temperature */
        public Builder func_205414_c(float temperature) {
            this.temperature = temperature;
            return this;
        }

        /** downfall */
        public Builder func_205417_d(float downfall) {
            this.downfall = downfall;
            return this;
        }

        /** waterColor */
        public Builder func_205412_a(int waterColor) {
            return this;
        }

        /** waterFogColor */
        public Builder func_205413_b(int waterFogColor) {
            return this;
        }

        /** surfaceBuilder */
        public <SC extends SurfaceBuilderConfig> Builder func_222351_a(SurfaceBuilder<SC> surfaceBuilder, SC config) {
            return this;
        }

        /** category */
        public Builder func_205419_a(Category category) {
            return this;
        }

        /** parent: the name of the biome this one is a variant of, or null. */
        public Builder func_205418_a(String parent) {
            return this;
        }
    }

    public static class SpawnListEntry {
        public final EntityType<?> entityType;
        public final int itemWeight;
        public final int minGroupCount;
        public final int maxGroupCount;

        public SpawnListEntry(EntityType<?> entityType, int weight, int minGroupCount, int maxGroupCount) {
            this.entityType = entityType;
            this.itemWeight = weight;
            this.minGroupCount = minGroupCount;
            this.maxGroupCount = maxGroupCount;
        }

        @Override
        public String toString() {
            return entityType + "*(" + minGroupCount + "-" + maxGroupCount + "):" + itemWeight;
        }
    }
}
