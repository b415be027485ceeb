// Stand-in of the game (Minecraft 1.20.1): an armour material
package net.minecraft.world.item;

public interface ArmorMaterial {
    /** Durability of the piece. */
    int m_266425_(ArmorItem.Type type);

    /** Defence of the piece. */
    int m_7366_(ArmorItem.Type type);
}
