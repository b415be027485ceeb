/*
 * Registers the five block entity types under the frogilib namespace through a deferred register.
 * Each type is built lazily from its constructor and the one block it is valid for, so that
 * block's registry object must resolve when the supplier runs. register has to be called with an
 * event bus before any entry exists, and the block entity constructors read these registry objects
 * back to get their own type.
 */
package net.tallevia.frogilib.block.entity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.tallevia.frogilib.block.FrogiBlocks;

public class FrogiBlockEntities {

    /**
     * Entries added here are only queued; they become real registrations once register hands the
     * register to the event bus.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "frogilib");

    /**
     * Each builder is given null because no data-fixer type is supplied for these entities.
     */
    public static final RegistryObject<BlockEntityType<DungeonDoorBlockEntity>> DUNGEON_DOOR =
            BLOCK_ENTITIES.register("dungeon_door", () ->
                    BlockEntityType.Builder.m_155273_(DungeonDoorBlockEntity::new,
                            FrogiBlocks.DUNGEON_DOOR.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<SarcophagusBlockEntity>> SARCOPHAGUS =
            BLOCK_ENTITIES.register("sarcophagus",
                    () -> BlockEntityType.Builder.m_155273_(SarcophagusBlockEntity::new, FrogiBlocks.SARCOPHAGUS.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<DungeonChestBlockEntity>> DUNGEON_CHEST =
            BLOCK_ENTITIES.register("dungeon_chest",
                    () -> BlockEntityType.Builder.m_155273_(DungeonChestBlockEntity::new, FrogiBlocks.DUNGEON_CHEST.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<DungeonLockDoorBlockEntity>> DUNGEON_LOCK_DOOR =
            BLOCK_ENTITIES.register("dungeon_lock_door",
                    () -> BlockEntityType.Builder.m_155273_(DungeonLockDoorBlockEntity::new, FrogiBlocks.DUNGEON_LOCK_DOOR.get()).m_58966_(null));

    /**
     * Saved block entities record this id string, so changing it changes which saved data matches
     * this type.
     */
    public static final RegistryObject<BlockEntityType<WallShieldLeverBlockEntity>> WALL_SHIELD_LEVER_BE =
            BLOCK_ENTITIES.register("wall_shield_lever_be",
                    () -> BlockEntityType.Builder.m_155273_(WallShieldLeverBlockEntity::new, FrogiBlocks.WALL_SHIELD_LEVER.get()).m_58966_(null));

    public static void register(IEventBus eventBus) {
        // Must run before registration happens, otherwise every .get() on the entries above fails.
        BLOCK_ENTITIES.register(eventBus);
    }
}
