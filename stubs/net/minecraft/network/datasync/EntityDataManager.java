// Stand-in for Minecraft's EntityDataManager, written from the mod's calls: an entity's synced values by data parameter.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager {
    /** The last id handed out per entity class; a subclass continues after its nearest superclass. */
    private static final Map<Class<? extends Entity>, Integer> LAST_ID = new HashMap<Class<? extends Entity>, Integer>();
    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
        int id;
        if (LAST_ID.containsKey(clazz)) {
            id = LAST_ID.get(clazz) + 1;
        } else {
            id = 0;
            Class<?> c = clazz.getSuperclass();
            while (c != null) {
                if (LAST_ID.containsKey(c)) {
                    id = LAST_ID.get(c) + 1;
                    break;
                }
                c = c.getSuperclass();
            }
        }
        LAST_ID.put(clazz, id);
        return new DataParameter<T>(id, serializer);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (this.values.containsKey(key.func_187155_a())) {
            throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + " on " + this.entity.getClass());
        }
        this.values.put(key.func_187155_a(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!this.values.containsKey(key.func_187155_a())) {
            throw new IllegalArgumentException("Unregistered data parameter " + key.func_187155_a() + " on " + this.entity.getClass());
        }
        return (T) this.values.get(key.func_187155_a());
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        if (!this.values.containsKey(key.func_187155_a())) {
            throw new IllegalArgumentException("Unregistered data parameter " + key.func_187155_a() + " on " + this.entity.getClass());
        }
        this.values.put(key.func_187155_a(), value);
    }
}
