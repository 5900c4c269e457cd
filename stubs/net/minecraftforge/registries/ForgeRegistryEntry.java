// Stand-in for Forge's ForgeRegistryEntry, written from the mod's calls: the registry name of a block, item, entity type, ...
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    /** A name without a namespace is taken as the mod's own, as Forge does while the mod loads. */
    @SuppressWarnings("unchecked")
    public final V setRegistryName(String name) {
        return setRegistryName(name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(currentNamespace, name));
    }

    @SuppressWarnings("unchecked")
    public final V setRegistryName(String namespace, String name) {
        return setRegistryName(new ResourceLocation(namespace, name));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        this.registryName = name;
        return (V) this;
    }

    @Override
    public final ResourceLocation getRegistryName() {
        return registryName;
    }

    /** The namespace given to unqualified names; the launcher sets it to the mod id it loads. */
    public static String currentNamespace = "minecraft";
}
