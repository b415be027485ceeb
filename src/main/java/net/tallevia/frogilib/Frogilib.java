/*
 * Entry point for the mod, run once when the loader constructs the class. It takes the mod event
 * bus and hands it to each content holder so their registries attach to it. On the client only, it
 * also adds a listener class to that bus. Finally it subscribes the instance to the game-wide bus.
 */
package net.tallevia.frogilib;

import com.mojang.logging.LogUtils;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.tallevia.frogilib.block.FrogiBlocks;
import net.tallevia.frogilib.block.entity.FrogiBlockEntities;
import net.tallevia.frogilib.client.FrogilibClient;
import net.tallevia.frogilib.effect.FrogiEffects;
import net.tallevia.frogilib.entity.FrogiEntities;
import net.tallevia.frogilib.item.FrogiItemGroups;
import net.tallevia.frogilib.item.FrogiItems;
import net.tallevia.frogilib.particle.FrogiParticles;
import net.tallevia.frogilib.sound.FrogiSounds;

import org.slf4j.Logger;

@Mod(Frogilib.MOD_ID)
public class Frogilib {
    // Define mod id in a common place for everything to reference
    public static final String MOD_ID = "frogilib";
    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();

    public Frogilib() {
        // Register the deferred registries
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        FrogiBlocks.register(modEventBus);
        FrogiItems.register(modEventBus);
        FrogiItemGroups.register(modEventBus);
        FrogiBlockEntities.register(modEventBus);
        FrogiSounds.register(modEventBus);
        FrogiParticles.register(modEventBus);
        FrogiEffects.register(modEventBus);
        // Entity types attach through the holder's public register object, not through a register
        // method like the lines above.
        FrogiEntities.ENTITY_TYPES.register(modEventBus);


        // Client-only setup
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            // The class itself is registered, not an instance, so only its static handlers receive
            // mod bus events. The nested supplier keeps the class from loading when the side is
            // not the client.
            modEventBus.register(FrogilibClient.class);
            LOGGER.info("Frogi Lib: Client setup registered!");
        });

        // Register ourselves for server and other game events
        MinecraftForge.EVENT_BUS.register(this);

        // Logged after every registration call above has returned, on both sides.
        LOGGER.info("Frogi Lib initialization complete! Ribbit!");
    }
}
