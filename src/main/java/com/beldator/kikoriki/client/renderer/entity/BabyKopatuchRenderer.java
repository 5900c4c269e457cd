/*
 * Draws BabyKopatuchEntity with GeckoLib. One BabyKopatuch model is created per renderer, and on
 * each call the render type is built from the entity's own texture lookup.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.beldator.kikoriki.client.renderer.entity.model.BabyKopatuch;
import com.beldator.kikoriki.entity.BabyKopatuchEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for BabyKopatuchEntity, drawn through a BabyKopatuch model created once per renderer.
 */
public class BabyKopatuchRenderer extends GeoEntityRenderer<BabyKopatuchEntity>
{
    /**
     * The BabyKopatuch instance made here is reused for every BabyKopatuchEntity this renderer
     * draws.
     */
    public BabyKopatuchRenderer(EntityRendererManager renderManagerIn)
    {
        super(renderManagerIn, new BabyKopatuch());

    }
    /**
     * The textureLocation argument is bypassed in favour of getTextureLocation(animatable); the
     * stack, buffers and light arguments play no part in the result.
     */
    public RenderType getRenderType(BabyKopatuchEntity animatable, float partialTicks, MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {

        return RenderType.func_228644_e_(getTextureLocation(animatable));
    }
}
