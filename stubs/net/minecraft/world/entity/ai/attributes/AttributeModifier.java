// Stand-in of the game (Minecraft 1.20.1): a change to an attribute's value
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final double amount;

    /** Only additions are stood in: the amount is kept. */
    public AttributeModifier(UUID id, String name, double amount, Operation operation) { this.amount = amount; }

    public double getAmount() { return amount; }

    public enum Operation { ADDITION }
}
