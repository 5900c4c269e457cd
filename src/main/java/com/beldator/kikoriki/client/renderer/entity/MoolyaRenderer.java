/*
 * Draws MoolyaEntity with GeckoLib and a Moolya model at its modelled size, taking the render type
 * from the entity's texture.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.beldator.kikoriki.client.renderer.entity.model.Moolya;
import com.beldator.kikoriki.entity.MoolyaEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class MoolyaRenderer extends GeoEntityRenderer<MoolyaEntity>
{
    public MoolyaRenderer(EntityRendererManager renderManagerIn)
    {
        // The Moolya model created here is handed to GeckoLib as this renderer's model.
        super(renderManagerIn, new Moolya());

    }
    public RenderType getRenderType(MoolyaEntity animatable, float partialTicks, MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {

        // Fetches this entity's texture again, ignoring textureLocation, and wraps it in a render
        // type without touching the stack.
        return RenderType.func_228644_e_(getTextureLocation(animatable));
    }
}
