/*
 * A block item that carries its own fixed pair of attribute modifiers when held in the main hand.
 * The pair is built once in the constructor and handed back for that slot, and every other slot
 * falls back to the BlockItem default.
 */
package net.tallevia.frogilib.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class KnightStatueSwordItem extends BlockItem {
    /**
     * Built once per item instance as an ImmutableMultimap, so every query returns the same map
     * and callers cannot change it.
     */
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;
    public KnightStatueSwordItem(Block block, Item.Properties properties) {
        super(block, properties);
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // The first argument of each AttributeModifier is its id, taken from the inherited fields
        // f_41374_ and f_41375_; both modifiers use ADDITION, so 9 and -3.3 are added flat to the
        // base of those two attributes.
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", 9D, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", -3.3, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        // Only MAINHAND gets the custom map; holding the item in the offhand or putting it in an
        // armour slot yields super's result instead.
        return pEquipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
    }
}
