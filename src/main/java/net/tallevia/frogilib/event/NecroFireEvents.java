/*
 * Draws green flame particles around each living entity that carries the NECRO_BURN effect, once
 * per entity tick on the client side. Each tick scatters three particles at random offsets scaled
 * by two values read from the entity.
 */
package net.tallevia.frogilib.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.tallevia.frogilib.effect.FrogiEffects;
import net.tallevia.frogilib.particle.FrogiParticles;

@Mod.EventBusSubscriber(modid = "frogilib", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class NecroFireEvents {
    
    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        Level level = entity.m_9236_();
        
        // Run only on the client, and only if they have the effect!
        if (level.f_46443_ && entity.m_21023_(FrogiEffects.NECRO_BURN.get())) {
            
            // Spawn three particles around them every tick
            for (int i = 0; i < 3; ++i) {
                // The random draw minus 0.5 is scaled by m_20205_, which centres the spread on the
                // entity. For example, a draw of 0.8 with m_20205_ at 0.6 shifts x by +0.18.
                double x = entity.m_20185_() + (level.f_46441_.m_188500_() - 0.5D) * (double) entity.m_20205_();
                // Unlike x and z, y is not recentred. With a draw below 1, particles land between
                // m_20186_ and m_20186_ plus m_20206_.
                double y = entity.m_20186_() + level.f_46441_.m_188500_() * (double) entity.m_20206_();
                // Uses the same centred spread as x, with a separate draw so the two offsets
                // differ.
                double z = entity.m_20189_() + (level.f_46441_.m_188500_() - 0.5D) * (double) entity.m_20205_();
                
                // Spawn the Green Flame particle!
                level.m_7106_(FrogiParticles.GREEN_FLAME.get(), x, y, z, 0.0D, 0.05D, 0.0D);
            }
        }
    }
}
