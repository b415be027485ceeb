/*
 * Registers one particle type, green_flame, in the frogilib namespace through a deferred register;
 * the type exists only after register has attached that register to the mod bus.
 */
package net.tallevia.frogilib.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FrogiParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "frogilib");


    /**
     * SimpleParticleType carries no extra data, so spawning it needs only the type itself; the
     * field stays empty until registration has run.
     */
    public static final RegistryObject<SimpleParticleType> GREEN_FLAME =
            PARTICLES.register("green_flame", () -> new SimpleParticleType(false));


    public static void register(IEventBus eventBus){
        PARTICLES.register(eventBus);
    }
}
