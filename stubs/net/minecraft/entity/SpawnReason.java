// Stand-in for Minecraft's SpawnReason, written from the mod's calls: why an entity was spawned.
package net.minecraft.entity;

public enum SpawnReason {
    NATURAL,
    SPAWNER,
    SPAWN_EGG,
    BUCKET
}
