// Stand-in of the game (Minecraft 1.20.1): an open menu
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
    public final int containerId;

    protected AbstractContainerMenu(int containerId) { this.containerId = containerId; }

    /** The player closed it. */
    public void removed(Player player) {}
}
