// Stand-in of the game (Minecraft 1.20.1): a turn about the vertical axis (the host never turns a block: only none)
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

/**
 * Unlike the game, only the no-turn value exists.
 */
public enum Rotation {
    NONE;

    public Direction m_55954_(Direction direction) { return direction; }
}
