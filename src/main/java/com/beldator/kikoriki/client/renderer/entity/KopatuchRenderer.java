/*
 * Draws KopatuchEntity through GeckoLib with a Kopatuch model at its modelled size and builds the
 * render type from that entity's texture.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.beldator.kikoriki.client.renderer.entity.model.Kopatuch;
import com.beldator.kikoriki.entity.KopatuchEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class KopatuchRenderer extends GeoEntityRenderer<KopatuchEntity>
{
    public KopatuchRenderer(EntityRendererManager renderManagerIn)
    {
        // Each renderer owns the Kopatuch model it hands to the GeckoLib base constructor here.
        super(renderManagerIn, new Kopatuch());

    }
    public RenderType getRenderType(KopatuchEntity animatable, float partialTicks, MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {

        // Re-reads the texture for this entity instead of trusting textureLocation, then wraps it
        // in a render type, leaving stack untouched.
        return RenderType.func_228644_e_(getTextureLocation(animatable));
    }
}
