/*
 * Declares every item of the frogilib namespace as a deferred entry. Each field hands ITEMS a
 * registry name and a supplier, and the supplier builds the item only when Forge's item registry
 * event fires, after register(eventBus) has attached ITEMS to the mod bus. The four armour pieces
 * are anonymous subclasses that each pin one texture and, on the client, swap the armour model for
 * the one FrogilibClient returns. The other entries are weapons built from FrogiTiers, block items
 * wrapping blocks from FrogiBlocks, and two plain Item entries.
 */
package net.tallevia.frogilib.item;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.tallevia.frogilib.block.FrogiBlocks;
import net.tallevia.frogilib.client.FrogilibClient;

@SuppressWarnings("Annotator")
public class FrogiItems {
    /**
     * The namespace given here prefixes each name registered below, so "ancient_nord_helmet"
     * becomes the id frogilib:ancient_nord_helmet. Names must stay lowercase to be valid resource
     * locations, and a second registration of the same name in this register is rejected.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "frogilib");

    //armour
    public static final RegistryObject<Item> ANCIENT_NORD_HELMET = ITEMS.register("ancient_nord_helmet",
            () -> new ArmorItem(FrogiArmorMaterials.ANCIENT_NORD, ArmorItem.Type.HELMET, new Item.Properties()) {
                // Returns the same path whatever the slot or the layer type, so any overlay layer
                // requested through type draws this texture too; the path is in namespace:path
                // form and resolves under the mod's assets.
                @Override
                public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
                    return "frogilib:textures/entity/ancientnordhelmet.png";
                }
                // Forge calls this on the client to collect rendering extensions; it carries no
                // @Override, so a signature that drifts from Forge's would simply stop being
                // called instead of failing to compile.
                public void initializeClient(Consumer<IClientItemExtensions> consumer) {
                    consumer.accept(new IClientItemExtensions() {
                        @Override
                        public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack,
                                                                      EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                            // original is the armour model the renderer would otherwise use; it is
                            // passed to FrogilibClient.getHelmet, and the model returned from
                            // there is what gets drawn on the wearer.
                            return FrogilibClient.getHelmet(original);
                        }
                    });
                }
            });

    /**
     * Unlike the other three pieces this one builds on AncientNordChestplateItem, whose
     * constructor takes no armour type, but it still overrides the texture and the client model
     * the same way as the helmet.
     */
    public static final RegistryObject<Item> ANCIENT_NORD_CHESTPLATE = ITEMS.register("ancient_nord_chestplate",
            () -> new AncientNordChestplateItem(FrogiArmorMaterials.ANCIENT_NORD, new Item.Properties()) {
                @Override
                public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
                    return "frogilib:textures/entity/ancientnordchesttexture.png";
                }
                public void initializeClient(Consumer<IClientItemExtensions> consumer) {
                    consumer.accept(new IClientItemExtensions() {
                        @Override
                        public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack,
                                                                      EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                            // Routed to getChestplate instead of getHelmet; the four pieces differ
                            // only in their texture path and in which FrogilibClient method
                            // supplies the model.
                            return FrogilibClient.getChestplate(original);
                        }
                    });
                }
            });

    public static final RegistryObject<Item> ANCIENT_NORD_LEGGINGS = ITEMS.register("ancient_nord_leggings",
            () -> new ArmorItem(FrogiArmorMaterials.ANCIENT_NORD, ArmorItem.Type.LEGGINGS, new Item.Properties()) {
                @Override
                public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
                    return "frogilib:textures/entity/ancientnordleggingstexture.png";
                }
                public void initializeClient(Consumer<IClientItemExtensions> consumer) {
                    consumer.accept(new IClientItemExtensions() {
                        @Override
                        public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack,
                                                                      EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                            return FrogilibClient.getLeggings(original);
                        }
                    });
                }
            });

    public static final RegistryObject<Item> ANCIENT_NORD_BOOTS = ITEMS.register("ancient_nord_boots",
            () -> new ArmorItem(FrogiArmorMaterials.ANCIENT_NORD, ArmorItem.Type.BOOTS, new Item.Properties()) {
                @Override
                public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
                    // Each piece points at its own texture file, so renaming an asset means
                    // editing the matching path string here.
                    return "frogilib:textures/entity/ancientnordbootstexture.png";
                }
                public void initializeClient(Consumer<IClientItemExtensions> consumer) {
                    consumer.accept(new IClientItemExtensions() {
                        @Override
                        public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack,
                                                                      EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                            return FrogilibClient.getBoots(original);
                        }
                    });
                }
            });


    //weapons
    public static final RegistryObject<Item> ANCIENT_NORD_SWORD = ITEMS.register("ancient_nord_sword",
            () -> new SwordItem(FrogiTiers.ANCIENT_NORD, 3,-2.4f,
                    new Item.Properties()));

    /**
     * Vanilla SwordItem and AxeItem add their damage number to the tier's bonus and their speed
     * number to a base attack speed of 4.0. The sword therefore swings at 4.0 - 2.4 = 1.6 per
     * second and this axe at 4.0 - 3.1 = 0.9, trading speed for its 5 damage plus the tier bonus
     * against the sword's 3.
     */
    public static final RegistryObject<Item> ANCIENT_NORD_AXE = ITEMS.register("ancient_nord_axe",
            () -> new AxeItem(FrogiTiers.ANCIENT_NORD, 5f,-3.1f,
                    new Item.Properties()));


    //BLOCK ITEMS
    public static final RegistryObject<Item> DUNGEON_DOOR = ITEMS.register("dungeon_door",
            () -> new BlockItem(FrogiBlocks.DUNGEON_DOOR.get(), new Item.Properties()));
    /**
     * Each block item calls .get() on its block inside the supplier, not at class load, because
     * the block object holds a value only once the block registry has been filled; Forge fills
     * blocks before items, so the blocks exist by the time these suppliers run.
     */
    public static final RegistryObject<Item> WALL_SHIELD = ITEMS.register("wall_shield",
            () -> new BlockItem(FrogiBlocks.WALL_SHIELD.get(), new Item.Properties()));
    public static final RegistryObject<Item> LYING_SKELETON = ITEMS.register("lying_skeleton",
            () -> new BlockItem(FrogiBlocks.LYING_SKELETON.get(), new Item.Properties()));
    public static final RegistryObject<Item> BIG_COBWEB = ITEMS.register("big_cobweb",
            () -> new BlockItem(FrogiBlocks.BIG_COBWEB.get(), new Item.Properties()));
    public static final RegistryObject<Item> DUNGEON_STONE_CHAIR = ITEMS.register("dungeon_stone_chair",
            () -> new BlockItem(FrogiBlocks.DUNGEON_STONE_CHAIR.get(), new Item.Properties()));
    public static final RegistryObject<Item> PODIUM_BUTTON = ITEMS.register("podium_button",
            () -> new BlockItem(FrogiBlocks.PODIUM_BUTTON.get(), new Item.Properties()));
    public static final RegistryObject<Item> DUNGEON_STONE_TABLE = ITEMS.register("dungeon_stone_table",
            () -> new BlockItem(FrogiBlocks.DUNGEON_STONE_TABLE.get(), new Item.Properties()));
    public static final RegistryObject<Item> NECRO_BRAZIER = ITEMS.register("necro_brazier",
            () -> new BlockItem(FrogiBlocks.NECRO_BRAZIER.get(), new Item.Properties()));
    public static final RegistryObject<Item> DUNGEON_STONE_BENCH = ITEMS.register("dungeon_stone_bench",
            () -> new BlockItem(FrogiBlocks.DUNGEON_STONE_BENCH.get(), new Item.Properties()));
    public static final RegistryObject<Item> DUNGEON_LOCK_DOOR = ITEMS.register("dungeon_lock_door",
            () -> new BlockItem(FrogiBlocks.DUNGEON_LOCK_DOOR.get(), new Item.Properties()));

    /**
     * A plain Item with no subclass, so it has no behaviour of its own; m_41487_(4) is applied to
     * its properties, as for the chest key below.
     */
    public static final RegistryObject<Item> DUNGEON_DOOR_KEY = ITEMS.register("dungeon_door_key",
            () -> new Item(new Item.Properties().m_41487_(4)));

    /**
     * The field name ends in _ITEM, but the registry id is just knight_statue, the same path as
     * its block; items and blocks live in separate registries, so the two ids do not clash.
     */
    public static final RegistryObject<Item> KNIGHT_STATUE_ITEM = ITEMS.register("knight_statue",
            () -> new BlockItem(FrogiBlocks.KNIGHT_STATUE.get(), new Item.Properties()));
    public static final RegistryObject<Item> KNIGHT_STATUE_LEVER_ITEM = ITEMS.register("knight_statue_lever",
            () -> new BlockItem(FrogiBlocks.KNIGHT_STATUE_LEVER.get(), new Item.Properties()));
    /**
     * Uses KnightStatueSwordItem instead of a plain BlockItem, so it still places its block while
     * holding it in the main hand applies that class's own attribute modifiers.
     */
    public static final RegistryObject<Item> KNIGHT_STATUE_SWORD_ITEM = ITEMS.register("knight_statue_sword",
            () -> new KnightStatueSwordItem(FrogiBlocks.KNIGHT_STATUE_SWORD.get(), new Item.Properties()));

    /**
     * The candelabrum item is given 250 through m_41503_ on its properties; it is the only block
     * item here whose properties carry a number.
     */
    public static final RegistryObject<Item> BIG_NECRO_CANDELABRUM_ITEM = ITEMS.register("big_necro_candelabrum",
            () -> new BigNecroCandelabrumItem(FrogiBlocks.BIG_NECRO_CANDELABRUM.get(), new Item.Properties().m_41503_(250)));
    public static final RegistryObject<Item> DUNGEON_CHEST = ITEMS.register("dungeon_chest",
            () -> new BlockItem(FrogiBlocks.DUNGEON_CHEST.get(), new Item.Properties()));
    public static final RegistryObject<Item> WALL_SHIELD_LEVER = ITEMS.register("wall_shield_lever",
            () -> new BlockItem(FrogiBlocks.WALL_SHIELD_LEVER.get(), new Item.Properties()));

    public static final RegistryObject<Item> DUNGEON_CHEST_KEY = ITEMS.register("dungeon_chest_key",
            () -> new Item(new Item.Properties().m_41487_(4)));

    /**
     * Registered as debris, not debris_block, so anything that looks the item up needs the id
     * frogilib:debris.
     */
    public static final RegistryObject<Item> DEBRIS_BLOCK_ITEM = ITEMS.register("debris",
            () -> new BlockItem(FrogiBlocks.DEBRIS.get(), new Item.Properties()));

    public static final RegistryObject<Item> IVY = ITEMS.register("ivy",
            () -> new BlockItem(FrogiBlocks.IVY.get(), new Item.Properties()));



    /**
     * Must be called with the mod event bus while the mod is being constructed. Until then none of
     * the suppliers above run, and get() on any of these fields throws because the objects are
     * still empty.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
