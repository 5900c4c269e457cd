// Stand-in for GeckoLib's AnimationController, written from the mod's calls: runs its predicate and records the animation it set.
package software.bernie.geckolib3.core.controller;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.RawAnimation;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class AnimationController<T extends IAnimatable> {
    private static final Logger LOGGER = LogManager.getLogger();
    private final T animatable;
    private final String name;
    /** Ticks GeckoLib takes to blend into a newly set animation; kept as given, nothing is blended here. */
    private final float transitionLengthTicks;
    private final IAnimationPredicate<T> animationPredicate;
    private AnimationBuilder currentAnimation;
    private AnimationBuilder playingAnimation;

    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }

    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> animationPredicate) {
        this.animatable = animatable;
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

    /**
     * One animation step as a render runs it: the predicate sets its clips, and they play when the
     * model's animation file holds them all; a missing one is only logged, and nothing plays.
     */
    public PlayState process(AnimationEvent<T> event, AnimatedGeoModel<T> model) {
        PlayState state = process(event);
        playingAnimation = currentAnimation;
        if (currentAnimation != null) {
            for (RawAnimation raw : currentAnimation.getRawAnimationList()) {
                if (model.getAnimation(raw.animationName, animatable) == null) {
                    LOGGER.warn("Could not load animation: {}. Is it missing?", raw.animationName);
                    playingAnimation = null;
                }
            }
        }
        return state;
    }

    public String getName() {
        return name;
    }

    /** The builder the predicate last set, null before it set one. */
    public AnimationBuilder getCurrentAnimation() {
        return currentAnimation;
    }

    /** The builder playing since the last render's step: null when none was set or a clip of it is missing. */
    public AnimationBuilder getPlayingAnimation() {
        return playingAnimation;
    }
}
