/*
 * Client-only GeckoLib renderer for ButterFlyEntity, backed by a ButterFly model; its only custom
 * behaviour is choosing the render type from the entity's texture.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.beldator.kikoriki.client.renderer.entity.model.ButterFly;
import com.beldator.kikoriki.entity.ButterFlyEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * OnlyIn(Dist.CLIENT) keeps this class off the dedicated server, where rendering classes such as
 * RenderType do not exist.
 */
@OnlyIn(Dist.CLIENT)
public class ButterFlyRenderer extends GeoEntityRenderer<ButterFlyEntity>
{
    public ButterFlyRenderer(EntityRendererManager renderManagerIn) {
        // Hands the render manager and a new ButterFly model to GeckoLib, which draws the entity
        // from that model.
        super(renderManagerIn, new ButterFly());
    }
    public RenderType getRenderType(ButterFlyEntity animatable, float partialTicks, MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {

        // Leaves the matrix stack unscaled, so the model draws at its authored size; the texture
        // is looked up again rather than taken from textureLocation.
        return RenderType.func_228644_e_(getTextureLocation(animatable));
    }
}
