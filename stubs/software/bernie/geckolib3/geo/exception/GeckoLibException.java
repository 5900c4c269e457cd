// Stand-in for GeckoLib's GeckoLibException, written from the stand-in's loading: a geo or animation file that can't be had.
package software.bernie.geckolib3.geo.exception;

import net.minecraft.util.ResourceLocation;

public class GeckoLibException extends RuntimeException {
    public GeckoLibException(ResourceLocation fileLocation, String message) {
        super(fileLocation + ": " + message);
    }
}
