// Stand-in for Minecraft 1.16.5: only the members this mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Stores what is put under a key; a missing key or another type reads as the type's empty value. */
public class CompoundNBT implements INBT {
    private final Map<String, Object> values = new HashMap<>();

    private <T> T get(String key, Class<T> type, T absent) {
        Object value = values.get(key);
        // Only the exact stored type is read here, so an int read by the float getter gives 0f.
        // The game converts between number types.
        return type.isInstance(value) ? type.cast(value) : absent;
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public int func_74762_e(String key) {
        return get(key, Integer.class, 0);
    }

    public void func_74776_a(String key, float value) {
        values.put(key, value);
    }

    public float func_74760_g(String key) {
        return get(key, Float.class, 0f);
    }

    public void func_74780_a(String key, double value) {
        values.put(key, value);
    }

    public double func_74769_h(String key) {
        return get(key, Double.class, 0d);
    }

    public void func_74757_a(String key, boolean value) {
        values.put(key, value);
    }

    public boolean func_74767_n(String key) {
        return get(key, Boolean.class, false);
    }

    public void func_74783_a(String key, int[] value) {
        values.put(key, value);
    }

    public int[] func_74759_k(String key) {
        return get(key, int[].class, new int[0]);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return get(key, String.class, "");
    }

    public INBT func_218657_a(String key, INBT value) {
        values.put(key, value);
        // This returns the new value, while the game returns the one it replaced, or null.
        return value;
    }

    public CompoundNBT func_74775_l(String key) {
        return get(key, CompoundNBT.class, new CompoundNBT());
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }
}
