// Stand-in for Minecraft's IRenderTypeBuffer, written from the mod's calls: the buffers a renderer draws into (nothing is drawn).
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer {
}
