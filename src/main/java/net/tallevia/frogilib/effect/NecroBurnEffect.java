/*
 * A harmful effect that acts every 15 ticks of remaining duration on the server side. It heals an
 * entity for which m_21222_ is true and damages any other entity.
 */
package net.tallevia.frogilib.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class NecroBurnEffect extends MobEffect {
    public NecroBurnEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // This runs only when the level's f_46443_ flag is false.
        if (!entity.m_9236_().f_46443_) {
            // The amplifier is not read, so every level heals 4.0F or deals 2.0F per trigger.
            if (entity.m_21222_()) {
                entity.m_5634_(4.0F);
            } else {
                entity.m_6469_(entity.m_9236_().m_269111_().m_269425_(), 2.0F);
            }
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // 15 tickごとに発動する
        return duration % 15 == 0;
    }
}
