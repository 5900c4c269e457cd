// Stand-in for Minecraft's ITextComponent, written from the mod's calls: a piece of text shown to players.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}
