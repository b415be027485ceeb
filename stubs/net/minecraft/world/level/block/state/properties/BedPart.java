// Stand-in of the game (Minecraft 1.20.1): the two parts of a bed
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum BedPart implements StringRepresentable {
    HEAD, FOOT;

    @Override
    public String m_7912_() { return name().toLowerCase(); }
}
