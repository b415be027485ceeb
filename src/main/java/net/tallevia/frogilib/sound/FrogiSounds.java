/*
 * Declares the mod's sound events in a deferred register under the "frogilib" namespace and
 * attaches that register to an event bus so the entries are created when registration runs. Each
 * field is a RegistryObject whose supplier builds a SoundEvent from a ResourceLocation whose path
 * matches the entry's registry name. register must be called with the mod event bus during setup.
 * Until registration has run, calling get on these fields fails.
 */
package net.tallevia.frogilib.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FrogiSounds {
    /**
     * Every entry below shares this register, so the "frogilib" modid here must match the
     * namespace in each ResourceLocation to keep the registry name and the sound id aligned.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "frogilib");

    /**
     * The supplier runs only when registration fires, so no SoundEvent is built when the class
     * loads.
     */
    public static final RegistryObject<SoundEvent> DUNGEON_DOOR_OPEN = SOUND_EVENTS.register("dungeon_door_open",
            () -> SoundEvent.m_262824_( new ResourceLocation("frogilib", "dungeon_door_open")));

    public static final RegistryObject<SoundEvent> AMBUSH = SOUND_EVENTS.register("ambush",
            () -> SoundEvent.m_262824_( new ResourceLocation("frogilib", "ambush")));

    public static final RegistryObject<SoundEvent> DUNGEON_LOCK_DOOR_OPEN = SOUND_EVENTS.register("dungeon_lock_door_open",
            () -> SoundEvent.m_262824_( new ResourceLocation("frogilib", "dungeon_lock_door_open")));

    public static final RegistryObject<SoundEvent> DUNGEON_CHEST_UNLOCK = SOUND_EVENTS.register("dungeon_chest_unlock",
            () -> SoundEvent.m_262824_( new ResourceLocation("frogilib", "dungeon_chest_unlock")));

    public static final RegistryObject<SoundEvent> STONE_CRUMBLE = SOUND_EVENTS.register("stone_crumble",
            () -> SoundEvent.m_262824_( new ResourceLocation("frogilib", "stone_crumble")));

    public static final RegistryObject<SoundEvent> STONE_GOLEM_FOOTSTEPS = SOUND_EVENTS.register("stone_golem_footsteps",
            () -> SoundEvent.m_262824_( new ResourceLocation("frogilib", "stone_golem_footsteps")));

    public static final RegistryObject<SoundEvent> HEAVY_SWING = SOUND_EVENTS.register("heavy_swing",
            () -> SoundEvent.m_262824_( new ResourceLocation("frogilib", "heavy_swing")));

    public static final RegistryObject<SoundEvent> STONE_GOLEM_DEATH = SOUND_EVENTS.register("stone_golem_death",
            () -> SoundEvent.m_262824_( new ResourceLocation("frogilib", "stone_golem_death")));

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
