// Stand-in for GeckoLib's RawAnimation, written from the mod's calls: one animation name a builder was given, and whether it loops.
package software.bernie.geckolib3.core.builder;

public class RawAnimation {
    public final String animationName;
    /** Null when the builder was not told; the animation file's own setting then applies. */
    public final Boolean loop;

    public RawAnimation(String animationName, Boolean loop) {
        this.animationName = animationName;
        this.loop = loop;
    }
}
