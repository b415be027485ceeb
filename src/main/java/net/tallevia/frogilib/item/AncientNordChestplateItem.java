/*
 * A chestplate armor item whose constructor fixes the slot to CHESTPLATE and passes the caller's
 * material and properties on to ArmorItem.
 */
package net.tallevia.frogilib.item;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

public class AncientNordChestplateItem extends ArmorItem {
    public AncientNordChestplateItem(ArmorMaterial material, Item.Properties settings) {
        super(material, ArmorItem.Type.CHESTPLATE, settings);
    }
}
