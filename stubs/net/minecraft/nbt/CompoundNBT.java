// Stand-in for Minecraft's CompoundNBT, written from the mod's calls: named values of an entity's saved data.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Object> values = new HashMap<String, Object>();

    public boolean func_74764_b(String key) {
        return this.values.containsKey(key);
    }

    public void func_74757_a(String key, boolean value) {
        this.values.put(key, (byte) (value ? 1 : 0));
    }

    public boolean func_74767_n(String key) {
        return func_74771_c(key) != 0;
    }

    public void func_74774_a(String key, byte value) {
        this.values.put(key, value);
    }

    public byte func_74771_c(String key) {
        Object value = this.values.get(key);
        return value instanceof Number ? ((Number) value).byteValue() : 0;
    }

    public void func_74768_a(String key, int value) {
        this.values.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = this.values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void func_74776_a(String key, float value) {
        this.values.put(key, value);
    }

    public float func_74760_g(String key) {
        Object value = this.values.get(key);
        return value instanceof Number ? ((Number) value).floatValue() : 0.0F;
    }

    /**
     * A null value is stored in this stub and later read back as "", unlike Minecraft's
     * CompoundNBT, which throws a NullPointerException for a null string.
     */
    public void func_74778_a(String key, String value) {
        this.values.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = this.values.get(key);
        return value instanceof String ? (String) value : "";
    }
}
