// Stand-in of the game (Minecraft 1.20.1): a chest's menu over a container (three rows)
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class ChestMenu extends AbstractContainerMenu {
    private final Container container;

    private ChestMenu(Container container) { this.container = container; }

    /**
     * containerId and inventory are ignored, so there are no slots and no startOpen call, unlike
     * the game.
     */
    public static ChestMenu m_39237_(int containerId, Inventory inventory, Container container) { return new ChestMenu(container); }

    public Container getContainer() { return container; }
    public int getRowCount() { return 3; }

    @Override
    public void removed(Player player) { container.m_5785_(player); }
}
