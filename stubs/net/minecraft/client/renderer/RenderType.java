// Stand-in for Minecraft's RenderType, written from the mod's calls: a named render type, with the texture it draws if any.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
    private static final RenderType CUTOUT_MIPPED = new RenderType("cutout_mipped", null);
    private static final RenderType CUTOUT = new RenderType("cutout", null);
    private static final RenderType TRANSLUCENT = new RenderType("translucent", null);

    public final String name;
    /** The texture an entity render type draws with; null for the block layers. */
    public final ResourceLocation texture;

    public RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    /** cutoutMipped */
    public static RenderType func_228641_d_() {
        return CUTOUT_MIPPED;
    }

    /** cutout */
    public static RenderType func_228643_e_() {
        return CUTOUT;
    }

    /** translucent */
    public static RenderType func_228645_f_() {
        return TRANSLUCENT;
    }

    /** entityTranslucent */
    public static RenderType func_228644_e_(ResourceLocation texture) {
        return new RenderType("entity_translucent", texture);
    }

    /** eyes */
    public static RenderType func_228652_i_(ResourceLocation texture) {
        return new RenderType("eyes", texture);
    }

    @Override
    public String toString() {
        return texture == null ? name : name + "[" + texture + "]";
    }
}
