package net.tallevia.frogilib.item;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;

/**
 * Chestplate item whose slot is fixed in the constructor, so callers only choose material and
 * settings.
 */
public class AncientNordChestplateItem extends class_1738 {
    public AncientNordChestplateItem(class_1741 material, class_1792.class_1793 settings) {
        super(material, class_1738.class_8051.field_41935, settings);
    }
}
