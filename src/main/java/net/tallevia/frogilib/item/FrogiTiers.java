package net.tallevia.frogilib.item;

import net.minecraft.world.item.Tier;

/**
 * Tool tiers of the mod's weapons. Ancient Nord takes the iron tier's figures: 250 uses and a
 * damage bonus of 2 added to each weapon's own bonus.
 */
public enum FrogiTiers implements Tier {
    ANCIENT_NORD(250, 2.0F);

    private final int uses;
    private final float damage;

    FrogiTiers(int uses, float damage) {
        this.uses = uses;
        this.damage = damage;
    }

    @Override
    public int m_6609_() {
        return this.uses;
    }

    @Override
    public float m_6631_() {
        return this.damage;
    }
}
