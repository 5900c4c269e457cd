// Stand-in for Minecraft's IDataSerializer, written from the mod's calls: the value kind of a data parameter.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
}
