// Stand-in of the game (Minecraft 1.20.1): a status effect kind
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    /** Category and colour are not kept (nothing reads them). */
    protected MobEffect(MobEffectCategory category, int color) {}

    /** Whether this tick (remaining duration) applies the effect; the stand-in's vanilla effects never do. */
    public boolean m_6584_(int duration, int amplifier) { return false; }

    public void m_6742_(LivingEntity entity, int amplifier) {}
}
