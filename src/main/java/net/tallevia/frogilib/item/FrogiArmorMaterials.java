package net.tallevia.frogilib.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Armour materials of the mod. Ancient Nord takes the iron material's figures: durability is the
 * piece's base times 15, defence 2, 6, 5 and 2 from helmet to boots, enchantment value 9, iron's
 * equip sound, no toughness or knockback resistance, and repair with iron ingots.
 */
public enum FrogiArmorMaterials implements ArmorMaterial {
    /**
     * Durability is 15 times the base: 165, 240, 225 and 195 from helmet to boots.
     */
    ANCIENT_NORD("ancient_nord", 15, new int[]{2, 6, 5, 2}, 9, SoundEvents.f_11677_, 0.0F, 0.0F);

    /**
     * Base durability per piece, helmet to boots, in ArmorItem.Type's order.
     */
    private static final int[] BASE_DURABILITY = {11, 16, 15, 13};

    private final String name;
    private final int durabilityMultiplier;
    private final int[] defense;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;

    FrogiArmorMaterials(String name, int durabilityMultiplier, int[] defense, int enchantmentValue,
                        SoundEvent equipSound, float toughness, float knockbackResistance) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        // The array is stored as passed, so it must not be changed afterwards and needs one entry
        // per ArmorItem.Type.
        this.defense = defense;
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // Indexed by ordinal, so this array and defense must follow ArmorItem.Type's order; a
        // chestplate gets 16 × 15 = 240.
        return BASE_DURABILITY[type.ordinal()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return this.defense[type.ordinal()];
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        // Repair is fixed here for every constant rather than taken from the constructor.
        return Ingredient.m_43929_(Items.f_42416_);
    }

    @Override
    public String m_6082_() {
        return this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
