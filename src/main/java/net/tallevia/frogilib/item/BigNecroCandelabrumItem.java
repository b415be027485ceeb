/*
 * Makes a placeable block item that also works as a melee weapon. In the main hand it reports
 * fixed attack modifiers, and each hit applies m_20254_(4) to the target and costs the stack
 * durability.
 */
package net.tallevia.frogilib.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class BigNecroCandelabrumItem extends BlockItem {
    /**
     * Built once in the constructor and shared by every stack of this item. The same immutable map
     * is returned on each query.
     */
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public BigNecroCandelabrumItem(Block block, Item.Properties properties) {
        super(block, properties);
        
        // Weapon stats used when held in the main hand
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        
        // Attack damage bonus of 7.0
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", 7.0, AttributeModifier.Operation.ADDITION));
        
        // Attack speed modifier of -3.0
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", -3.0, AttributeModifier.Operation.ADDITION));
        
        // Both modifiers use ADDITION, so they are added to the holder's base values rather than
        // scaling them.
        this.defaultModifiers = builder.build();
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        // Every other slot falls back to the superclass, so these weapon stats come only from the
        // main hand.
        return pEquipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
    }

    // Sets the target on fire and costs one durability per hit
    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        pTarget.m_20254_(4);
        // The lambda receives the attacker from m_41622_ and passes MAINHAND to m_21166_ on it.
        pStack.m_41622_(1, pAttacker, (entity) -> {
            entity.m_21166_(EquipmentSlot.MAINHAND);
        });

        // Reports the hit as handled in every case, with no condition checked.
        return true;
    }
}
