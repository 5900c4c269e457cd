// Stand-in for GeckoLib's AnimationController, written from the mod's calls: runs its predicate and records the animation it set.
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    private final String name;
    /** Ticks GeckoLib takes to blend into a newly set animation; kept as given, nothing is blended here. */
    private final float transitionLengthTicks;
    private final IAnimationPredicate<T> animationPredicate;
    private AnimationBuilder currentAnimation;

    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }

    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> animationPredicate) {
        this.name = name;
        this.transitionLengthTicks = transitionLengthTicks;
        this.animationPredicate = animationPredicate;
    }

    /** Called by the predicate: the animations to play from now on. */
    public void setAnimation(AnimationBuilder builder) {
        this.currentAnimation = builder;
    }

    /** One animation step: hands the event this controller, runs the predicate and returns its PlayState. */
    public PlayState process(AnimationEvent<T> event) {
        event.setController(this);
        return animationPredicate.test(event);
    }

    public String getName() {
        return name;
    }

    /** The builder the predicate last set, null before it set one. */
    public AnimationBuilder getCurrentAnimation() {
        return currentAnimation;
    }
}
