// Stand-in for Minecraft's SoundCategory, written from the mod's calls: the volume group a sound plays in.
package net.minecraft.util;

public enum SoundCategory {
    BLOCKS,
    HOSTILE,
    NEUTRAL,
    PLAYERS
}
