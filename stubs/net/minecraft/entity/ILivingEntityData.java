// Stand-in for Minecraft's ILivingEntityData, written from the mod's calls: data handed between spawns of a group.
package net.minecraft.entity;

public interface ILivingEntityData {
}
