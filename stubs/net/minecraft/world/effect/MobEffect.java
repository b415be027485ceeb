// Stand-in of the game (Minecraft 1.20.1): a status effect kind
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    public MobEffectCategory getCategory() { return category; }
    public int getColor() { return color; }

    /** Whether this tick (remaining duration) applies the effect; the stand-in's vanilla effects never do. */
    public boolean m_6584_(int duration, int amplifier) { return false; }

    public void m_6742_(LivingEntity entity, int amplifier) {}
}
