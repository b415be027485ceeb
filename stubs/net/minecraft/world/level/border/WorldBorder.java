// Stand-in of the game (Minecraft 1.20.1): the world border, a square around the origin
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;

public class WorldBorder {
    private double size = 5.9999968E7;

    public void setSize(double size) { this.size = size; }

    public boolean m_61937_(BlockPos pos) {
        double h = size / 2;
        return pos.m_123341_() + 1 > -h && pos.m_123341_() < h && pos.m_123343_() + 1 > -h && pos.m_123343_() < h;
    }
}
