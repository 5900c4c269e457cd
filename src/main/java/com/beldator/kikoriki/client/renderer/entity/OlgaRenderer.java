/*
 * Draws the Olga entity with GeckoLib's geo renderer, using the Olga model for its geometry,
 * texture and animation paths. The render type comes from the model's texture for the entity being
 * drawn.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.beldator.kikoriki.client.renderer.entity.model.Olga;
import com.beldator.kikoriki.entity.OlgaEntity;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class OlgaRenderer extends GeoEntityRenderer<OlgaEntity> {


    public OlgaRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new Olga());
    }

    /**
     * The passed textureLocation is not used. getTextureLocation asks the Olga model, so the
     * entity argument reaches the model when choosing the texture.
     */
    @Override
    public RenderType getRenderType(OlgaEntity animatable, float partialTicks, MatrixStack stack, IRenderTypeBuffer renderTypeBuffer, IVertexBuilder vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        return RenderType.func_228644_e_(getTextureLocation(animatable));
    }
}
