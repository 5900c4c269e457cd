// Stand-in for Minecraft's DataParameter, written from the mod's calls: a key of the entity data manager.
package net.minecraft.network.datasync;

public class DataParameter<T> {
}
