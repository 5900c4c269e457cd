/*
 * Draws plutonian entities with a vanilla MobRenderer and the Plutonian model rather than
 * GeckoLib. Before the model is drawn, func_225620_a_ scales the matrix stack by the entity's own
 * scale. func_110775_a picks one of seven textures by the entity's variant, and func_225624_a_
 * fixes the light level.
 */
package com.beldator.kikoriki.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.beldator.kikoriki.client.renderer.entity.model.Plutonian;
import com.beldator.kikoriki.entity.PlutonianEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class PlutonianRenderer extends MobRenderer<PlutonianEntity, Plutonian<PlutonianEntity>> {

    /**
     * This array is indexed directly by getVariant(), so a variant must lie in 0–6. Any other
     * value throws ArrayIndexOutOfBoundsException when the texture is looked up.
     */
    public static final ResourceLocation[] PLUTONIAN_TEXTURES = new ResourceLocation[]{
            new ResourceLocation("kikoriki", "textures/1.png"),
            new ResourceLocation("kikoriki", "textures/2.png"),
            new ResourceLocation("kikoriki", "textures/3.png"),
            new ResourceLocation("kikoriki", "textures/4.png"),
            new ResourceLocation("kikoriki", "textures/5.png"),
            new ResourceLocation("kikoriki", "textures/6.png"),
            new ResourceLocation("kikoriki", "textures/7.png")
    };

    public PlutonianRenderer(EntityRendererManager renderManagerIn) {
        // The 0.0F shadow size means no shadow is drawn under the entity.
        super(renderManagerIn, new Plutonian<>(), 0.0F);
    }

    @Override
    protected void func_225620_a_(PlutonianEntity entitylivingbaseIn, MatrixStack matrixStackIn, float partialTickTime) {
        // A scale below 0.01, including zero or a negative value, falls back to 1.0, so an unset
        // scale never shrinks the model to nothing. For example, 0.005 becomes 1.0, while 0.5
        // stays 0.5.
        float f1 = entitylivingbaseIn.getPlutonianScale() < 0.01F ? 1.0F : entitylivingbaseIn.getPlutonianScale();
        // The same factor goes on all three axes, so proportions are kept and only the size
        // changes.
        matrixStackIn.func_227862_a_(f1, f1, f1);
    }

    @Override
    protected int func_225624_a_(PlutonianEntity entityIn, float partialTicks) {
        // This returns 15 whatever the surroundings, the top of the 0–15 light range, so the
        // entity looks fully lit even in darkness.
        return 15;
    }

    @Override
    public ResourceLocation func_110775_a(PlutonianEntity entity) {
        return PLUTONIAN_TEXTURES[entity.getVariant()];
    }
}
