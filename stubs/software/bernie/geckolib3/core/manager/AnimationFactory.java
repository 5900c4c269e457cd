// Stand-in for GeckoLib's AnimationFactory, written from the mod's calls: keeps an animatable's AnimationData.
package software.bernie.geckolib3.core.manager;

import software.bernie.geckolib3.core.IAnimatable;

public class AnimationFactory {
    private final IAnimatable animatable;
    private AnimationData animationData;

    public AnimationFactory(IAnimatable animatable) {
        this.animatable = animatable;
    }

    /** The first call fills the data through the animatable's registerControllers; later calls return the same data. */
    public AnimationData getOrCreateAnimationData() {
        if (animationData == null) {
            animationData = new AnimationData();
            animatable.registerControllers(animationData);
        }
        return animationData;
    }
}
