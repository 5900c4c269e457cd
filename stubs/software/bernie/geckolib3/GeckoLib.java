// Stand-in for GeckoLib's GeckoLib, written from the mod's calls: the library's start, which a mod calls once while it loads.
package software.bernie.geckolib3;

public class GeckoLib {
    /** Nothing to set up in the stand-in: a model reads its geo and animation files when first rendered. */
    public static void initialize() {
    }
}
