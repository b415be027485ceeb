// Stand-in of the game (Minecraft 1.20.1): a block that falls when the cell below is free
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlock extends Block {
    public FallingBlock(Properties properties) { super(properties); }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        level.m_186460_(pos, this, 2);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
                              BlockPos pos, BlockPos neighborPos) {
        level.m_186460_(pos, this, 2);
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The game also requires the block to be at or above the level's minimum build height
        // before it falls; this stub drops that check.
        if (m_53241_(level.m_8055_(pos.m_7495_()))) m_6788_(FallingBlockEntity.m_201971_(level, pos, state));
    }

    /** Whether a falling block passes through this state (air, fluids and other replaceable blocks). */
    public static boolean m_53241_(BlockState state) {
        // The game also lets a falling block pass through fire; this stub does not.
        return state.isAir() || state.m_247087_() || !state.getFluidState().isEmpty();
    }

    protected void m_6788_(FallingBlockEntity entity) {}

    public void m_48792_(Level level, BlockPos pos, BlockState fallState, BlockState hitState, FallingBlockEntity entity) {}
}
