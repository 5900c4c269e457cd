// Stand-in for Minecraft's IMob, written from the mod's calls: the marker of hostile mobs.
package net.minecraft.entity.monster;

public interface IMob {
}
