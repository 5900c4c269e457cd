// Stand-in for Minecraft's FluidTags, written from the mod's calls: the water and lava fluid tags.
package net.minecraft.tags;

import java.util.Collections;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;

public class FluidTags {
    public static final Tag<Fluid> field_206959_a = new Tag<>(Collections.singleton(Fluids.field_204546_a));
    public static final Tag<Fluid> field_206960_b = new Tag<>(Collections.singleton(Fluids.field_204547_b));
}
