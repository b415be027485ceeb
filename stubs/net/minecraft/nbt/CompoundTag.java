// Stand-in of the game (Minecraft 1.20.1): named values, nested compounds and lists
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    /** Boxed numbers (booleans as bytes), strings or tags. */
    private final Map<String, Object> values = new LinkedHashMap<>();

    private Number num(String key) {
        return values.get(key) instanceof Number n ? n : 0;
    }

    /**
     * Returns nothing, unlike the game's put, which returns the replaced tag.
     */
    public void put(String key, Tag tag) { values.put(key, tag); }
    public void putByte(String key, byte v) { values.put(key, v); }
    public void m_128405_(String key, int v) { values.put(key, v); }
    public void m_128350_(String key, float v) { values.put(key, v); }
    public void putDouble(String key, double v) { values.put(key, v); }
    public void putString(String key, String v) { values.put(key, v); }
    public void m_128379_(String key, boolean v) { putByte(key, (byte) (v ? 1 : 0)); }

    public byte getByte(String key) { return num(key).byteValue(); }
    public int m_128451_(String key) { return num(key).intValue(); }
    public float m_128457_(String key) { return num(key).floatValue(); }
    public double getDouble(String key) { return num(key).doubleValue(); }
    public boolean m_128471_(String key) { return getByte(key) != 0; }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }

    public CompoundTag getCompound(String key) {
        return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /**
     * Has no element-type argument, unlike the game's, which gives an empty list if the stored
     * elements differ.
     */
    public ListTag getList(String key) {
        return values.get(key) instanceof ListTag l ? l : new ListTag();
    }

    public boolean m_128441_(String key) { return values.containsKey(key); }

    @Override
    public CompoundTag copy() {
        CompoundTag c = new CompoundTag();
        values.forEach((k, v) -> c.values.put(k, v instanceof Tag t ? t.copy() : v));
        return c;
    }
}
