/*
 * Draws the Walley entity with GeckoLib's geo renderer and the Walley model. getRenderType adjusts
 * the passed matrix stack before returning a render type built from the model's texture.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.beldator.kikoriki.client.renderer.entity.model.Walley;
import com.beldator.kikoriki.entity.WalleyEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class WalleyRenderer extends GeoEntityRenderer<WalleyEntity> {

    public WalleyRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new Walley());
    }

    @Override
    public RenderType getRenderType(WalleyEntity animatable, float partialTicks, MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // Scales the model to 95% of its geo size on every axis.
        stack.func_227862_a_(0.95F, 0.95F, 0.95F);
        // A translation of zero on every axis leaves the stack's position unchanged.
        stack.func_227861_a_(0.0D, 0.0D, 0.0D);
        return RenderType.func_228644_e_(getTextureLocation(animatable));
    }
}
