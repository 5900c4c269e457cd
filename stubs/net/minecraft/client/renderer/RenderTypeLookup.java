// Stand-in for Minecraft's RenderTypeLookup with Forge's additions, written from the mod's calls: the layer each block is drawn in.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class RenderTypeLookup {
    private static final Map<Block, RenderType> LAYERS = new HashMap<>();

    public static synchronized void setRenderLayer(Block block, RenderType type) {
        LAYERS.put(block, type);
    }

    /** A block given no layer draws in the solid one, which the stand-in does not name. */
    public static synchronized boolean canRenderInLayer(BlockState state, RenderType type) {
        return LAYERS.get(state.func_177230_c()) == type;
    }
}
