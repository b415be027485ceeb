// Stand-in of the game (Minecraft 1.20.1): maths helpers
package net.minecraft.util;

public class Mth {
    /**
     * Exact here; the game reads sin and cos from a 65536-entry table.
     */
    public static float m_14031_(float radians) { return (float) Math.sin(radians); }
    public static float m_14089_(float radians) { return (float) Math.cos(radians); }

    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }

    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }

    public static int floor(double v) { return (int) Math.floor(v); }

    /** A fixed, well mixed number per position. */
    public static long m_14130_(int x, int y, int z) {
        long l = x * 3129871L ^ z * 116129781L ^ y;
        l = l * l * 42317861L + l * 11L;
        return l >> 16;
    }
}
