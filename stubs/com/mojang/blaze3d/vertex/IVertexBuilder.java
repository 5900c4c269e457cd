// Stand-in for Minecraft's IVertexBuilder, written from the mod's calls: the vertex sink a render type hands out (nothing is drawn).
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
