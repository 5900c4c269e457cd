// Stand-in for Forge's ModLoadingContext, written from the mod's calls: the context of the mod being loaded.
package net.minecraftforge.fml;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    public static ModLoadingContext get() {
        return INSTANCE;
    }
}
