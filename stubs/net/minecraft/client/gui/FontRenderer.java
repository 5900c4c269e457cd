// Stand-in for Minecraft's FontRenderer, written from the mod's calls: the client's font renderer (nothing is drawn).
package net.minecraft.client.gui;

public class FontRenderer {
}
