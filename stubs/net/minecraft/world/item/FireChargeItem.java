// Stand-in of the game (Minecraft 1.20.1): a fire charge (blocks that react to it check for this class)
package net.minecraft.world.item;

public class FireChargeItem extends Item {
    /**
     * Its use does nothing here; the game's places fire.
     */
    public FireChargeItem(Item.Properties properties) { super(properties); }
}
