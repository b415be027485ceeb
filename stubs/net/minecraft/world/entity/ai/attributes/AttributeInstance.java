// Stand-in of the game (Minecraft 1.20.1): one entity's value of an attribute
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;

    public AttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public Attribute getAttribute() { return attribute; }
    public double getBaseValue() { return baseValue; }
    public void setBaseValue(double value) { baseValue = value; }
    /** The stand-in keeps no modifiers on entities: the base value. */
    public double getValue() { return baseValue; }

    /** Additions, then base multipliers, then total multipliers. */
    public static double apply(double base, Collection<AttributeModifier> mods) {
        double v = base;
        for (AttributeModifier m : mods) if (m.getOperation() == AttributeModifier.Operation.ADDITION) v += m.getAmount();
        double r = v;
        for (AttributeModifier m : mods) if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_BASE) r += v * m.getAmount();
        for (AttributeModifier m : mods) if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_TOTAL) r *= 1 + m.getAmount();
        return r;
    }
}
