// Stand-in of the game (Minecraft 1.20.1): marks a block that can hold water
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public interface SimpleWaterloggedBlock {
    /** Water poured into a dry cell of the block: it becomes waterlogged (flag 3); false when nothing was taken. */
    default boolean m_7361_(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluidState) {
        if (state.m_61143_(BlockStateProperties.f_61362_) || fluidState.m_76152_() != Fluids.f_76193_) return false;
        // Unlike the game, there is no client-side check and no water tick is scheduled.
        level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61362_, true), 3);
        return true;
    }
}
