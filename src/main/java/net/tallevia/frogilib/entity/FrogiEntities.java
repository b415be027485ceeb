/*
 * Declares deferred registration of the knight statue mob type and of a spawn egg item for it. The
 * egg goes into FrogiItems.ITEMS rather than ENTITY_TYPES, and it reaches the entity type only
 * through the KNIGHT_STATUE_MOB RegistryObject.
 */
package net.tallevia.frogilib.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.tallevia.frogilib.item.FrogiItems;

public class FrogiEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "frogilib");

    /**
     * Built with KnightStatueEntity::new as its factory in the MONSTER category; the string passed
     * at the end repeats the registry path.
     */
    public static final RegistryObject<EntityType<KnightStatueEntity>> KNIGHT_STATUE_MOB =
            ENTITY_TYPES.register("knight_statue_mob", () ->
                    EntityType.Builder.m_20704_(KnightStatueEntity::new, MobCategory.MONSTER)
                            .m_20699_(1.5F, 3.0F)
                            .m_20712_("knight_statue_mob"));

    /**
     * The two hex colours give the egg a grey base and dark red spots.
     */
    public static final RegistryObject<Item> KNIGHT_STATUE_SPAWN_EGG = FrogiItems.ITEMS.register(
            "knight_statue_spawn_egg",
            () -> new ForgeSpawnEggItem(KNIGHT_STATUE_MOB, 0x5A5A5A, 0x8B0000, new Item.Properties())
    );
}
