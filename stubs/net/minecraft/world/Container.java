// Stand-in of the game (Minecraft 1.20.1): something with item slots
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();

    ItemStack getItem(int slot);

    void setItem(int slot, ItemStack stack);

    default void m_5785_(Player player) {}
}
