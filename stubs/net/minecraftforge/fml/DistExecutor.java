// Stand-in for Forge's DistExecutor, written from the mod's calls: runs the code meant for the side being run.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class DistExecutor {
    /** Only the chosen side's outer supplier is called, so the other side's classes are never loaded. */
    public static <R> R runForDist(Supplier<Supplier<R>> clientTarget, Supplier<Supplier<R>> serverTarget) {
        return FMLEnvironment.dist == Dist.CLIENT ? clientTarget.get().get() : serverTarget.get().get();
    }
}
