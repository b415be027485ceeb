/*
 * Defines a thin debris layer that needs solid ground. Placement stores the player-facing
 * direction and a variant from 0 to 9. The variant comes from a hash of the block position, so the
 * same spot always gets the same look. When the block below changes and can no longer hold it, the
 * layer turns into air.
 */
package net.tallevia.frogilib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DebrisBlock extends HorizontalDirectionalBlock {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Ten values, 0 through 9, matching the range getVariantFromPos produces.
     */
    public static final IntegerProperty VARIANT = IntegerProperty.m_61631_("variant", 0, 9);

    /**
     * Two pixels high across the full footprint.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(0, 0, 0, 16, 2, 16);

    public DebrisBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The variant defaults to 0. Only placement sets a position-based value, so states made
        // other ways keep 0.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(VARIANT, 0));
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        // Survival needs the top face of the block below to be sturdy. Air or a slab-like top
        // fails.
        BlockPos belowPos = pPos.m_7495_();
        return pLevel.m_8055_(belowPos).m_60783_(pLevel, belowPos, Direction.UP);
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pDirection, BlockState pNeighborState,
                              LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pNeighborPos) {
        // Only changes from below are checked, since nothing else affects survival.
        if (pDirection == Direction.DOWN &&
                !pState.m_60710_(pLevel, pCurrentPos)) {

            // Returning air removes the layer in place of the normal update.
            return Blocks.f_50016_.m_49966_();
        }
        return super.m_7417_(pState, pDirection, pNeighborState, pLevel, pCurrentPos, pNeighborPos);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();

        // The variant depends only on coordinates, not on randomness or the player.
        int variant = this.getVariantFromPos(pos);

        return this.m_49966_()
                .m_61124_(FACING, context.m_8125_().m_122424_())
                .m_61124_(VARIANT, variant);
    }

    private int getVariantFromPos(BlockPos pos) {
        // The Mth hash of the three coordinates gives a long that may be negative.
        long seed = Mth.m_14130_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        // The remainder lies in -9..9 before abs, so the result is 0..9. A seed of -23 gives -3,
        // then 3.
        return Math.abs((int) (seed % 10L));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, VARIANT);
    }
}
