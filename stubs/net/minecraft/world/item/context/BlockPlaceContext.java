// Stand-in of the game (Minecraft 1.20.1): a block item's placement (clicked cell if replaceable, else the one beyond the face)
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    /** True while the clicked cell is asked whether it can be replaced. */
    protected boolean replaceClicked = true;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.getPlayer(), context.getHand(), context.m_43722_(), context.getHitResult());
        this.relativePos = m_8083_().m_121945_(m_43719_());
        this.replaceClicked = m_43725_().m_8055_(m_8083_()).m_60629_(this);
    }

    @Override
    public BlockPos m_8083_() { return replaceClicked ? super.m_8083_() : relativePos; }

    public boolean canPlace() { return replaceClicked || m_43725_().m_8055_(m_8083_()).m_60629_(this); }

    public Direction m_7820_() { return Direction.orderedByNearest(getPlayer().getXRot(), getPlayer().m_146908_())[0]; }

    /** Nearest to the look first; unless replacing the clicked cell, the face opposite the clicked one leads. */
    public Direction[] m_6232_() {
        Direction[] dirs = Direction.orderedByNearest(getPlayer().getXRot(), getPlayer().m_146908_());
        if (replaceClicked) return dirs;
        Direction opposite = m_43719_().m_122424_();
        int i = 0;
        while (i < dirs.length && dirs[i] != opposite) i++;
        if (i > 0) {
            System.arraycopy(dirs, 0, dirs, 1, i);
            dirs[0] = opposite;
        }
        return dirs;
    }
}
