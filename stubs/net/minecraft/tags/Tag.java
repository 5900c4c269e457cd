// Stand-in for Minecraft's Tag, written from the mod's calls: a named set of entries.
package net.minecraft.tags;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class Tag<T> {
    private final ResourceLocation id;
    private final Set<T> entries;

    public Tag(ResourceLocation id, Collection<T> entries) {
        this.id = id;
        this.entries = Collections.unmodifiableSet(new LinkedHashSet<>(entries));
    }

    public boolean func_199685_a_(T entry) {
        return entries.contains(entry);
    }
}
