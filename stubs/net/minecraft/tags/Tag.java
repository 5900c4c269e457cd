// Stand-in for Minecraft's Tag, written from the mod's calls: a set of entries.
package net.minecraft.tags;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class Tag<T> {
    private final Set<T> entries;

    public Tag(Collection<T> entries) {
        this.entries = new HashSet<>(entries);
    }

    public boolean func_199685_a_(T entry) {
        return entries.contains(entry);
    }
}
