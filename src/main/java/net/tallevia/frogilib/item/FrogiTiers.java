package net.tallevia.frogilib.item;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Tool tiers of the mod's weapons. Ancient Nord takes the iron tier's figures: level 2, 250 uses,
 * speed 6, a damage bonus of 2 added to each weapon's own bonus, enchantment value 14, and repair
 * with iron ingots.
 */
public enum FrogiTiers implements Tier {
    /**
     * The figures go in the constructor's order, which differs from the order of the getters
     * below.
     */
    ANCIENT_NORD(2, 250, 6.0F, 2.0F, 14);

    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;

    FrogiTiers(int level, int uses, float speed, float damage, int enchantmentValue) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
    }

    @Override
    public int m_6609_() {
        return this.uses;
    }

    @Override
    public float m_6624_() {
        return this.speed;
    }

    @Override
    public float m_6631_() {
        // Only the tier's bonus: a weapon with its own bonus of 3 gets 2 + 3 = 5 in all.
        return this.damage;
    }

    @Override
    public int m_6604_() {
        return this.level;
    }

    @Override
    public int m_6601_() {
        return this.enchantmentValue;
    }

    @Override
    public Ingredient m_6282_() {
        // Repair is fixed for every constant, not a constructor figure.
        return Ingredient.m_43929_(Items.f_42416_);
    }
}
