// Stand-in of the game (Minecraft 1.20.1): an open menu
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
    /** The player closed it. */
    public void removed(Player player) {}
}
