/*
 * Registers the mod's mob effects under the "frogilib" namespace through a Forge DeferredRegister.
 * register must be handed an event bus for NECRO_BURN to be created and added to the registry.
 */
package net.tallevia.frogilib.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FrogiEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "frogilib");

    /**
     * The supplier builds the effect when the registry fires, not when the class loads. The effect
     * is harmful, and 0x33FF57 is passed as its colour.
     */
    public static final RegistryObject<MobEffect> NECRO_BURN = MOB_EFFECTS.register("necro_burn",
            () -> new NecroBurnEffect(MobEffectCategory.HARMFUL, 0x33FF57));

    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }

}
