// Stand-in of the game (Minecraft 1.20.1): flint and steel (blocks that react to it check for this class)
package net.minecraft.world.item;

public class FlintAndSteelItem extends Item {
    /**
     * Its use does nothing here; the game's lights fire.
     */
    public FlintAndSteelItem(Item.Properties properties) { super(properties); }
}
