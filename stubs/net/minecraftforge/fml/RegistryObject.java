// Stand-in for Forge's RegistryObject, written from the mod's calls: a named entry that is filled once its registry event has run.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public final class RegistryObject<T extends IForgeRegistryEntry<? super T>> implements Supplier<T> {
    private final ResourceLocation name;
    private T value;

    public RegistryObject(ResourceLocation name) {
        this.name = name;
    }

    /** Looks the entry up by name in the registry; called once the registry's event has registered it. */
    @SuppressWarnings("unchecked")
    public void updateReference(IForgeRegistry<? extends IForgeRegistryEntry<?>> registry) {
        this.value = (T) registry.getValue(name);
    }

    @Override
    public T get() {
        if (value == null) {
            throw new NullPointerException("Registry Object not present: " + name);
        }
        return value;
    }

    public ResourceLocation getId() {
        return name;
    }
}
