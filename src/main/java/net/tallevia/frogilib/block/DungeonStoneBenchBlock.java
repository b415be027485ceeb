/*
 * A directional stone bench whose shape is two blocks long and half a block high. It is centred on
 * its own cell and reaches half a block into each neighbour along its length. Facing comes from
 * placement, and it only chooses which horizontal axis the long side runs along.
 */
package net.tallevia.frogilib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DungeonStoneBenchBlock extends HorizontalDirectionalBlock {
    /**
     * In sixteenths, x from -8 to 24 spans 32 units, two blocks centred on this cell; a height of
     * 8 is half a block, and z from 2 to 14 leaves a 2-unit gap on each side.
     */
    private static final VoxelShape SHAPE_X = Block.m_49796_(-8.0, 0.0, 2.0, 24.0, 8.0, 14.0);
    private static final VoxelShape SHAPE_Z = Block.m_49796_(2.0, 0.0, -8.0, 14.0, 8.0, 24.0);

    public DungeonStoneBenchBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(f_54117_, pRotation.m_55954_(pState.m_61143_(f_54117_)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(f_54117_)));
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        Direction direction = pState.m_61143_(f_54117_);

        // A bench facing north or south runs along X, so its length lies across its facing; east
        // or west uses SHAPE_Z.
        return direction == Direction.NORTH || direction == Direction.SOUTH ? SHAPE_X : SHAPE_Z;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // The bench faces back toward the placing player.
        return this.m_49966_().m_61124_(f_54117_, pContext.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Only FACING is registered, so the state has no other property.
        pBuilder.m_61104_(f_54117_);
    }
}
