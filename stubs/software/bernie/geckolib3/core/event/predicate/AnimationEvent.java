// Stand-in for GeckoLib's AnimationEvent, written from the mod's calls: what a controller's predicate is asked with.
package software.bernie.geckolib3.core.event.predicate;

import net.minecraft.entity.LivingEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationEvent<T extends IAnimatable> {
    private final T animatable;
    private final float limbSwing;
    private final float limbSwingAmount;
    private final float partialTick;
    private final boolean isMoving;
    private AnimationController<T> controller;

    public AnimationEvent(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving) {
        this.animatable = animatable;
        this.limbSwing = limbSwing;
        this.limbSwingAmount = limbSwingAmount;
        this.partialTick = partialTick;
        this.isMoving = isMoving;
    }

    /** The event a renderer builds for an entity: its limb swing, and moving while the swing amount is at least 0.15 either way. */
    public static <T extends IAnimatable> AnimationEvent<T> of(T animatable, float partialTick) {
        if (!(animatable instanceof LivingEntity)) {
            return new AnimationEvent<>(animatable, 0.0F, 0.0F, partialTick, false);
        }
        LivingEntity entity = (LivingEntity) animatable;
        float amount = entity.field_70721_aZ;
        return new AnimationEvent<>(animatable, entity.field_184619_aG, amount, partialTick, Math.abs(amount) >= 0.15F);
    }

    public T getAnimatable() {
        return animatable;
    }

    public boolean isMoving() {
        return isMoving;
    }

    public AnimationController<T> getController() {
        return controller;
    }

    public void setController(AnimationController<T> controller) {
        this.controller = controller;
    }
}
