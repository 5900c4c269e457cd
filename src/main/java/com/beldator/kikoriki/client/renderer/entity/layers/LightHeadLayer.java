/*
 * An eyes-style layer that redraws its parent renderer's model with a fixed lighthead texture. The
 * render type is built once into a static field and returned for every entity.
 */
package com.beldator.kikoriki.client.renderer.entity.layers;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.AbstractEyesLayer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Marked client-only, since rendering classes exist only on the client side.
 */
@OnlyIn(Dist.CLIENT)
public class LightHeadLayer<T extends Entity> extends AbstractEyesLayer<T, EntityModel<T>> {

    /**
     * Created once when the class loads and shared by every instance, whatever entity type T is.
     */
    private static final RenderType RENDER_TYPE = RenderType.func_228652_i_(new ResourceLocation("kikoriki", "textures/lighthead.png"));

    public LightHeadLayer(IEntityRenderer<T, EntityModel<T>> renderer) {
        super(renderer);
    }

    @Override
    public RenderType func_225636_a_() {
        return RENDER_TYPE;
    }
}
