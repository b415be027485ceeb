/*
 * Tracks a per-entity necro-fire countdown stored in the entity's persistent data under one fixed
 * key, with a setter, a getter and a check that treats any positive count as burning.
 */
package net.tallevia.frogilib.util;

import net.minecraft.world.entity.Entity;

public class NecroFireUtil {
    private static final String NECRO_FIRE_KEY = "FrogilibNecroFireTicks";

    public static void setNecroFireTicks(Entity entity, int ticks) {
        entity.getPersistentData().m_128405_(NECRO_FIRE_KEY, ticks);
    }

    public static int getNecroFireTicks(Entity entity) {
        return entity.getPersistentData().m_128451_(NECRO_FIRE_KEY);
    }

    public static boolean isOnNecroFire(Entity entity) {
        return getNecroFireTicks(entity) > 0;
    }
}
