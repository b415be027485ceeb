// Stand-in of the game (Minecraft 1.20.1): what a recipe or a repair takes (its items are not kept: nothing reads them)
package net.minecraft.world.item.crafting;

import net.minecraft.world.level.ItemLike;

public class Ingredient {
    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(); }
}
