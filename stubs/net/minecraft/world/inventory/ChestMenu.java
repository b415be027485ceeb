// Stand-in of the game (Minecraft 1.20.1): a chest's menu over a container (9 x rows slots)
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class ChestMenu extends AbstractContainerMenu {
    private final Container container;
    private final int containerRows;

    /** Starts the container (startOpen) for the inventory's player. */
    public ChestMenu(int containerId, Inventory inventory, Container container, int rows) {
        super(containerId);
        this.container = container;
        this.containerRows = rows;
        container.startOpen(inventory.player);
    }

    public static ChestMenu m_39237_(int containerId, Inventory inventory, Container container) {
        return new ChestMenu(containerId, inventory, container, 3);
    }

    public Container getContainer() { return container; }
    public int getRowCount() { return containerRows; }

    @Override
    public void removed(Player player) { container.m_5785_(player); }
}
