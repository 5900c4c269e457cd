/*
 * Draws BuffedChickoEntity with GeckoLib, using a BuffedChicko model for its geometry and texture
 * lookup, and picks the render type from that texture.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.beldator.kikoriki.client.renderer.entity.model.BuffedChicko;
import com.beldator.kikoriki.entity.BuffedChickoEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class BuffedChickoRenderer extends GeoEntityRenderer<BuffedChickoEntity>
{
    public BuffedChickoRenderer(EntityRendererManager renderManagerIn)
    {
        // Each renderer builds its own model instance and passes it, with the render manager, to
        // the GeckoLib base constructor.
        super(renderManagerIn, new BuffedChicko());

    }
    public RenderType getRenderType(BuffedChickoEntity animatable, float partialTicks, MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // Ignores the textureLocation argument, looks the texture up again for this entity, and
        // builds the render type from it.
        return RenderType.func_228644_e_(getTextureLocation(animatable));
    }
}
