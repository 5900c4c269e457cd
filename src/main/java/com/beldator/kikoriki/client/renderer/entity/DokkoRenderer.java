/*
 * Draws DokkoEntity through GeckoLib with a Dokko model at its modelled size, taking the render
 * type from the entity's texture.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.beldator.kikoriki.client.renderer.entity.model.Dokko;
import com.beldator.kikoriki.entity.DokkoEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class DokkoRenderer extends GeoEntityRenderer<DokkoEntity>
{
    public DokkoRenderer(EntityRendererManager renderManagerIn)
    {
        // Constructs a Dokko model and passes it with the render manager to the GeckoLib base
        // class.
        super(renderManagerIn, new Dokko());

    }
    public RenderType getRenderType(DokkoEntity animatable, float partialTicks, MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {

        // Only animatable is used: its texture is fetched again and wrapped in a render type,
        // while stack and the other arguments go unused.
        return RenderType.func_228644_e_(getTextureLocation(animatable));
    }
}
