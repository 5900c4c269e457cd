// Stand-in for Minecraft's MineshaftStructure, written from the mod's calls: the mineshaft structure and its kinds.
package net.minecraft.world.gen.feature.structure;

public class MineshaftStructure extends Structure<MineshaftConfig> {
    public enum Type {
        NORMAL
    }
}
