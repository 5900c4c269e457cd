// Stand-in for GeckoLib's PlayState, written from the mod's calls: whether a controller keeps playing after its predicate ran.
package software.bernie.geckolib3.core;

public enum PlayState {
    CONTINUE
}
