package net.tallevia.frogilib.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

/**
 * Armour materials of the mod. Ancient Nord takes the iron material's figures: durability is the
 * piece's base times 15, defence 2, 6, 5 and 2 from helmet to boots.
 */
public enum FrogiArmorMaterials implements ArmorMaterial {
    ANCIENT_NORD(15, 2, 6, 5, 2);

    /**
     * Base durability per piece, helmet to boots, in ArmorItem.Type's order.
     */
    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};

    private final int durabilityMultiplier;
    private final int[] defense;

    FrogiArmorMaterials(int durabilityMultiplier, int... defense) {
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        return BASE_DURABILITY[type.ordinal()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return this.defense[type.ordinal()];
    }
}
