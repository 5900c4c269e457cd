// Stand-in for Minecraft's EntitySpawnPlacementRegistry, written from the mod's calls: one spawn placement (place, heightmap, rule) per entity type.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.Heightmap;

public class EntitySpawnPlacementRegistry {
    private static final Map<EntityType<?>, Entry> REGISTRY = new LinkedHashMap<>();

    /** register: a type may be registered once; a second registration throws. */
    public static <T extends MobEntity> void func_209343_a(EntityType<T> type, PlacementType placementType, Heightmap.Type heightmapType, IPlacementPredicate<T> predicate) {
        if (REGISTRY.containsKey(type)) {
            throw new IllegalStateException("Duplicate spawn placement registration for " + type);
        }
        REGISTRY.put(type, new Entry(heightmapType, placementType, predicate));
    }

    /** getPlacementType: NO_RESTRICTIONS for a type with no placement. */
    public static PlacementType func_209344_a(EntityType<?> type) {
        Entry entry = REGISTRY.get(type);
        return entry == null ? PlacementType.NO_RESTRICTIONS : entry.placementType;
    }

    /** getHeightmapType: MOTION_BLOCKING_NO_LEAVES for a type with no placement. */
    public static Heightmap.Type func_209342_b(EntityType<?> type) {
        Entry entry = REGISTRY.get(type);
        return entry == null ? Heightmap.Type.MOTION_BLOCKING_NO_LEAVES : entry.heightmapType;
    }

    /** canSpawnEntity: the type's rule, or true for a type with no placement. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean func_223515_a(EntityType<T> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
        Entry entry = REGISTRY.get(type);
        return entry == null || ((IPlacementPredicate<T>) entry.predicate).test(type, world, reason, pos, random);
    }

    public static int count() {
        return REGISTRY.size();
    }

    public enum PlacementType {
        ON_GROUND,
        IN_WATER,
        NO_RESTRICTIONS
    }

    @FunctionalInterface
    public interface IPlacementPredicate<T extends Entity> {
        boolean test(EntityType<T> type, IWorld world, SpawnReason reason, BlockPos pos, Random random);
    }

    private static final class Entry {
        final Heightmap.Type heightmapType;
        final PlacementType placementType;
        final IPlacementPredicate<?> predicate;

        Entry(Heightmap.Type heightmapType, PlacementType placementType, IPlacementPredicate<?> predicate) {
            this.heightmapType = heightmapType;
            this.placementType = placementType;
            this.predicate = predicate;
        }
    }
}
