// Stand-in for Minecraft's Property, written from the mod's calls: the name and allowed values a property keeps.
package net.minecraft.state;

import java.util.Collection;
import java.util.Collections;

public abstract class Property<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    private final Collection<T> allowedValues;

    protected Property(String name, Collection<T> allowedValues) {
        this.name = name;
        this.allowedValues = Collections.unmodifiableCollection(allowedValues);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Collection<T> getAllowedValues() {
        return allowedValues;
    }

    @Override
    public String toString() {
        return name;
    }
}
