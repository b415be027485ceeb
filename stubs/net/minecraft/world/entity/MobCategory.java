// Stand-in of the game (Minecraft 1.20.1): spawn categories
package net.minecraft.world.entity;

public enum MobCategory {
    /**
     * The game has more categories.
     */
    MONSTER
}
