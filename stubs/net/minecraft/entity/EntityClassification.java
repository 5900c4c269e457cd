// Stand-in for Minecraft's EntityClassification, written from the mod's calls: the spawn category of an entity type.
package net.minecraft.entity;

public enum EntityClassification {
    MONSTER,
    CREATURE,
    AMBIENT,
    WATER_CREATURE,
    MISC
}
