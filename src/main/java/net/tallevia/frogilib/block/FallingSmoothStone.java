/*
 * A stone-hard gravity block: placement schedules a tick two game ticks later, and that tick
 * spawns a falling block entity if the block below lets it fall.
 */
package net.tallevia.frogilib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FallingSmoothStone extends FallingBlock {
    public FallingSmoothStone() {
        // Hardness 2 and blast resistance 6; it drops only when mined with the correct tool, and
        // it uses a vanilla sound type.
        super(BlockBehaviour.Properties.m_284310_().m_60913_(2.0F, 6.0F).m_60999_().m_60918_(SoundType.f_56742_));
    }

    @Override
    public void m_6807_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pOldState, boolean pIsMoving) {
        // Only the server schedules the tick, so the client never starts a fall.
        if (!pLevel.m_5776_()) {
            pLevel.m_186460_(pPos, this, 2);
        }
    }

    @Override
    public void m_213897_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // It falls only when the block below is free for falling and this cell is at or above the
        // world's minimum build height.
        if (m_53241_(pLevel.m_8055_(pPos.m_7495_())) && pPos.m_123342_() >= pLevel.m_141937_()) {
            FallingBlockEntity.m_201971_(pLevel, pPos, pState);
        }
    }
}
