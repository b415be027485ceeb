// Stand-in of the game (Minecraft 1.20.1): a mirroring of a structure (the host never mirrors a block: it has no values)
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

/**
 * Unlike the game, this stub defines no mirror values.
 */
public enum Mirror {
    ;

    public Rotation m_54846_(Direction direction) { return Rotation.NONE; }
}
