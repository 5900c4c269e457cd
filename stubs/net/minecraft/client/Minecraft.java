// Stand-in for Minecraft's Minecraft, written from the mod's calls: the client singleton with its font renderer and player.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** fontRenderer; the launcher sets it when it starts the client. */
    public FontRenderer field_71466_p;
    /** player; null until a player is in the client's world (the launcher or a test sets it). */
    public ClientPlayerEntity field_71439_g;

    /** getInstance */
    public static Minecraft func_71410_x() {
        return INSTANCE;
    }
}
