/*
 * Defines a thin flag that hangs flat against a wall, facing one of the four horizontal directions
 * and optionally holding water. Placement tries the directions offered by the placement context in
 * order and keeps the first horizontal one whose wall behind can hold the flag. After that, an
 * update from that wall turns the flag into air once the wall no longer holds it. The facing
 * property drives the outline shape, rotation and mirroring, while the waterlogged property drives
 * the reported fluid and the water ticks.
 */
package net.tallevia.frogilib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class WallFlag extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

    /**
     * Every state starts facing north and dry; m_5573_ sets both again from the placement context.
     */
    public WallFlag(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_54117_, Direction.NORTH)
                .m_61124_(WATERLOGGED, false));
    }

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Each shape is a slab two pixels thick that spans the full width and runs from 1 up to 32, a
     * full block above its own cell. The north one sits at z 14.6 to 16.6, reaching 0.6 past the
     * cell face into the wall. The other three are the same slab turned toward their own walls.
     */
    protected static final VoxelShape NORTH_AABB = Block.m_49796_(0.0, 1.0, 14.6, 16.0, 32.0, 16.6);
    protected static final VoxelShape SOUTH_AABB = Block.m_49796_(0.0, 1.0, -0.6, 16.0, 32.0, 1.4);
    protected static final VoxelShape WEST_AABB = Block.m_49796_(14.6, 1.0, 0.0, 16.6, 32.0, 16.0);
    protected static final VoxelShape EAST_AABB = Block.m_49796_(-0.6, 1.0, 0.0, 1.4, 32.0, 16.0);


    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Any facing that is not matched here falls back to the north shape.
        return switch (pState.m_61143_(f_54117_)) {
            case SOUTH -> SOUTH_AABB;
            case WEST -> WEST_AABB;
            case EAST -> EAST_AABB;
            default -> NORTH_AABB;
        };
    }

    public boolean m_7898_(BlockState state, LevelReader levelReader, BlockPos blockPos) {
        // The support is one step against the facing: a flag facing south is held by the block to
        // its north, and that block is asked about its face pointing south, the face touching the
        // flag.
        Direction direction = state.m_61143_(f_54117_);
        BlockPos supportPos = blockPos.m_121945_(direction.m_122424_());
        BlockState supportState = levelReader.m_8055_(supportPos);
        return supportState.m_60783_(levelReader, supportPos, state.m_61143_(f_54117_));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor levelAccessor, BlockPos currentPos, BlockPos neighborPos) {
        // Only an update from the support side can break the flag, because that is the neighbour
        // opposite the facing; updates from other sides never remove it.
        if (direction.m_122424_() == state.m_61143_(f_54117_) && !state.m_60710_(levelAccessor, currentPos)) {
            return Blocks.f_50016_.m_49966_();
        } else {
            // A waterlogged flag schedules a water tick at water's own delay, so the water in and
            // around it keeps flowing.
            if (state.m_61143_(WATERLOGGED)) {
                levelAccessor.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(levelAccessor));
            }

            return super.m_7417_(state, direction, neighborState, levelAccessor, currentPos, neighborPos);
        }
    }

    public BlockState m_6843_(BlockState state, Rotation rotate) {
        return state.m_61124_(f_54117_, rotate.m_55954_(state.m_61143_(f_54117_)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // Mirroring is turned into the matching rotation of the facing, so it shares the same path
        // as m_6843_.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(f_54117_)));
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext blockPlaceContext) {
        LevelReader levelreader = blockPlaceContext.m_43725_();
        BlockPos blockpos = blockPlaceContext.m_8083_();
        FluidState fluidState = levelreader.m_6425_(blockpos);

        // Vertical directions are skipped because the flag only hangs on walls. A direction
        // pointing at a wall gives the opposite facing: looking north at a wall gives a flag
        // facing south, held by that north wall.
        for(Direction direction : blockPlaceContext.m_6232_()) {
            if (direction.m_122434_().m_122479_()) {
                Direction facing = direction.m_122424_();
                BlockState blockstate = this.m_49966_().m_61124_(f_54117_, facing)
                        .m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
                if (blockstate.m_60710_(levelreader, blockpos)) {
                    return blockstate;
                }
            }
        }

        // Null refuses the placement when no horizontal wall nearby can hold the flag.
        return null;
    }

    @Override
    public FluidState m_5888_(BlockState blockState) {
        return blockState.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(blockState);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here, or the m_61124_ calls in the constructor and in
        // placement would fail for a property the state lacks.
        builder.m_61104_(f_54117_, WATERLOGGED);
    }

}
