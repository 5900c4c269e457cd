// Stand-in for GeckoLib's GeckoLibMod, written from the mod's calls: the switch that keeps GeckoLib's example content out of a mod in development.
package software.bernie.example;

public class GeckoLibMod {
    public static boolean DISABLE_IN_DEV = false;
}
