// Stand-in of the game (Minecraft 1.20.1): a block hanging on a floor, wall or ceiling face
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public abstract class FaceAttachedHorizontalDirectionalBlock extends HorizontalDirectionalBlock {
    public static final EnumProperty<AttachFace> FACE = BlockStateProperties.f_61376_;

    protected FaceAttachedHorizontalDirectionalBlock(Properties properties) { super(properties); }

    /** The direction from the supporting block toward this one. */
    public static Direction getConnectedDirection(BlockState state) {
        return switch (state.m_61143_(FACE)) {
            case CEILING -> Direction.DOWN;
            case FLOOR -> Direction.UP;
            default -> state.m_61143_(f_54117_);
        };
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Direction d = getConnectedDirection(state);
        BlockPos support = pos.m_121945_(d.m_122424_());
        return level.m_8055_(support).m_60783_(level, support, d);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        for (Direction d : context.m_6232_()) {
            BlockState s = d.m_122434_() == Direction.Axis.Y
                    ? m_49966_().m_61124_(FACE, d == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR).m_61124_(f_54117_, context.m_8125_())
                    : m_49966_().m_61124_(FACE, AttachFace.WALL).m_61124_(f_54117_, d.m_122424_());
            if (s.m_60710_(context.m_43725_(), context.m_8083_())) return s;
        }
        return null;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
                              BlockPos pos, BlockPos neighborPos) {
        return getConnectedDirection(state).m_122424_() == direction && !state.m_60710_(level, pos)
                ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }
}
