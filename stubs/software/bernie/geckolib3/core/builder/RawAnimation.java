// Stand-in for GeckoLib's RawAnimation, written from the mod's calls: one animation name a builder was given.
package software.bernie.geckolib3.core.builder;

public class RawAnimation {
    public final String animationName;

    public RawAnimation(String animationName) {
        this.animationName = animationName;
    }
}
