// Stand-in of Forge: client-side hooks of an item, given by its initializeClient.
package net.minecraftforge.client.extensions.common;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {};
    Map<Item, IClientItemExtensions> BY_ITEM = new IdentityHashMap<>();

    /**
     * Runs the item's initializeClient at first lookup, where Forge runs it once in the Item
     * constructor.
     */
    static IClientItemExtensions of(ItemStack stack) {
        return BY_ITEM.computeIfAbsent(stack.m_41720_(), i -> {
            IClientItemExtensions[] found = { DEFAULT };
            i.initializeClient(e -> found[0] = e);
            return found[0];
        });
    }

    default HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
        return original;
    }
}
