// Stand-in for Forge's FMLEnvironment, written from the mod's calls: the physical side, set by the launcher.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /** Set by StandInLauncher before the mod class is loaded. */
    public static Dist dist = Dist.DEDICATED_SERVER;
}
