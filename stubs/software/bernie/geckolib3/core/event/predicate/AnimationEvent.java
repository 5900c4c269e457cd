// Stand-in for GeckoLib's AnimationEvent, written from the mod's calls: what a controller's predicate is asked with.
package software.bernie.geckolib3.core.event.predicate;

import net.minecraft.entity.LivingEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationEvent<T extends IAnimatable> {
    private final boolean isMoving;
    private AnimationController<T> controller;

    private AnimationEvent(boolean isMoving) {
        this.isMoving = isMoving;
    }

    /** The event a renderer builds for an entity: moving while its limb swing amount is at least 0.15 either way. */
    public static <T extends IAnimatable> AnimationEvent<T> of(T animatable) {
        boolean moving = animatable instanceof LivingEntity && Math.abs(((LivingEntity) animatable).field_70721_aZ) >= 0.15F;
        return new AnimationEvent<>(moving);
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
