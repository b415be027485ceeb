// Stand-in of the game (Minecraft 1.20.1): a tool material
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public interface Tier {
    /** Durability. */
    int m_6609_();

    /** Mining speed. */
    float m_6624_();

    /** Attack damage bonus. */
    float m_6631_();

    /** Mining level. */
    int m_6604_();

    /** Enchantment value. */
    int m_6601_();

    /** What repairs it. */
    Ingredient m_6282_();
}
