// Stand-in for Minecraft's EntityDataManager, written from the mod's calls: an entity's synced values by data parameter.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    private final Entity entity;
    private final Map<DataParameter<?>, Object> values = new HashMap<DataParameter<?>, Object>();

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    /** A new key; each call makes a distinct one. */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
        return new DataParameter<T>();
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (this.values.containsKey(key)) {
            throw new IllegalArgumentException("Duplicate data parameter on " + this.entity.getClass());
        }
        this.values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        this.check(key);
        return (T) this.values.get(key);
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        this.check(key);
        // Unlike Minecraft, which marks a changed value for syncing and notifies the entity, this
        // stub only stores it.
        this.values.put(key, value);
    }

    private void check(DataParameter<?> key) {
        if (!this.values.containsKey(key)) {
            throw new IllegalArgumentException("Unregistered data parameter on " + this.entity.getClass());
        }
    }
}
