// Stand-in for Minecraft's Fluid, written from the mod's calls: a fluid (water, lava, none) and its state.
package net.minecraft.fluid;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Fluid extends ForgeRegistryEntry<Fluid> {
    private final IFluidState defaultState = () -> this;

    public IFluidState func_207188_f() {
        return defaultState;
    }

    @Override
    public String toString() {
        return "Fluid{" + getRegistryName() + "}";
    }
}
