// Stand-in for Minecraft's Fluids, written from the mod's calls: the vanilla fluids.
package net.minecraft.fluid;

import net.minecraft.util.ResourceLocation;

public class Fluids {
    public static final Fluid field_204541_a = named("empty", new Fluid());
    public static final Fluid field_204546_a = named("water", new Fluid());
    public static final Fluid field_204547_b = named("lava", new Fluid());

    private static Fluid named(String name, Fluid fluid) {
        return fluid.setRegistryName(new ResourceLocation("minecraft", name));
    }
}
