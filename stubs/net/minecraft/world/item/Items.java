// Stand-in of the game (Minecraft 1.20.1): vanilla items the mod names, plus a few tests use
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.item.crafting.Ingredient;

public class Items {
    /** Vanilla items by id (they are not in the Forge registry of the stand-in). */
    static final Map<String, Item> BY_NAME = new LinkedHashMap<>();
    /**
     * Air is a plain Item here; in the game it is an AirItem.
     */
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42500_ = register("bone", new Item(new Item.Properties()));
    public static final Item BONE_MEAL = register("bone_meal", new BoneMealItem(new Item.Properties()));
    public static final Item FLINT_AND_STEEL = register("flint_and_steel", new FlintAndSteelItem(new Item.Properties().m_41503_(64)));
    public static final Item FIRE_CHARGE = register("fire_charge", new FireChargeItem(new Item.Properties()));
    public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item IRON_SHOVEL = register("iron_shovel", new ShovelItem(new Tier() {
        public int m_6609_() { return 250; }
        public float m_6624_() { return 6.0F; }
        public float m_6631_() { return 2.0F; }
        public int m_6604_() { return 2; }
        public int m_6601_() { return 14; }
        public Ingredient m_6282_() { return Ingredient.m_43929_(f_42416_); }
    }, 1.5F, -3.0F, new Item.Properties()));

    private static Item register(String name, Item item) {
        BY_NAME.put("minecraft:" + name, item);
        return item;
    }
}
