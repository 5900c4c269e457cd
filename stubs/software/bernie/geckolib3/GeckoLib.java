// Stand-in for GeckoLib's GeckoLib, written from the mod's calls: the library's start, which a mod calls once while it loads.
package software.bernie.geckolib3;

public class GeckoLib {
    /** Nothing to load in the stand-in: no geo or animation files are read. */
    public static void initialize() {
    }
}
