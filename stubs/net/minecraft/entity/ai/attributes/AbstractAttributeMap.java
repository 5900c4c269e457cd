// Stand-in for Minecraft's AbstractAttributeMap, written from the mod's calls: the attributes registered on one entity.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AbstractAttributeMap {
    private final Map<IAttribute, IAttributeInstance> attributes = new LinkedHashMap<IAttribute, IAttributeInstance>();

    /** The instance of a registered attribute, or null when the entity did not register it. */
    public IAttributeInstance func_111151_a(IAttribute attribute) {
        return this.attributes.get(attribute);
    }

    public IAttributeInstance func_111150_b(IAttribute attribute) {
        if (this.attributes.containsKey(attribute)) {
            throw new IllegalArgumentException("Attribute is already registered: " + attribute.func_111108_a());
        }
        IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
        this.attributes.put(attribute, instance);
        return instance;
    }
}
