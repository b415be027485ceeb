// Stand-in of the game (Minecraft 1.20.1): an armour material
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

public interface ArmorMaterial {
    /** Durability of the piece. */
    int m_266425_(ArmorItem.Type type);

    /** Defence of the piece. */
    int m_7366_(ArmorItem.Type type);

    /** Enchantment value. */
    int m_6646_();

    /** Sound of putting it on. */
    SoundEvent m_7344_();

    /** What repairs it. */
    Ingredient m_6230_();

    /** Name. */
    String m_6082_();

    /** Toughness. */
    float m_6651_();

    /** Knockback resistance. */
    float m_6649_();
}
