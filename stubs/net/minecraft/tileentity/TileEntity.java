// Stand-in for Minecraft's TileEntity, written from the mod's calls: the data of a block that holds more than its state.
package net.minecraft.tileentity;

public abstract class TileEntity {
}
