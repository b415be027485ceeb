// Stand-in of the game (Minecraft 1.20.1): a covering on any of the six faces of a cell (lichen, vines)
package net.minecraft.world.level.block;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public abstract class MultifaceBlock extends Block {
    public static final Map<Direction, BooleanProperty> FACES = new EnumMap<>(Direction.class);

    static {
        for (Direction d : Direction.values()) FACES.put(d, BooleanProperty.m_61465_(d.name().toLowerCase()));
    }

    protected MultifaceBlock(Properties properties) {
        super(properties);
        BlockState s = m_49966_();
        for (BooleanProperty p : FACES.values()) s = s.m_61124_(p, false);
        m_49959_(s);
    }

    public abstract MultifaceSpreader m_213612_();

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        for (Direction d : Direction.values()) builder.m_61104_(FACES.get(d));
    }

    public static boolean hasFace(BlockState state, Direction face) { return state.m_61143_(FACES.get(face)); }

    public static boolean hasAnyFace(BlockState state) {
        for (Direction d : Direction.values()) if (hasFace(state, d)) return true;
        return false;
    }

    /** The neighbour in that direction presents a full face toward this cell. */
    public static boolean canAttachTo(BlockGetter level, Direction face, BlockPos neighborPos, BlockState neighborState) {
        return neighborState.m_60783_(level, neighborPos, face.m_122424_());
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
                              BlockPos pos, BlockPos neighborPos) {
        if (!hasAnyFace(state)) return Blocks.f_50016_.m_49966_();
        if (!hasFace(state, direction) || canAttachTo(level, direction, neighborPos, neighborState)) return state;
        BlockState s = state.m_61124_(FACES.get(direction), false);
        return hasAnyFace(s) ? s : Blocks.f_50016_.m_49966_();
    }

    @Override
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        if (!context.m_43722_().m_150930_(m_5456_())) return true;
        for (Direction d : Direction.values()) if (!hasFace(state, d)) return true;
        return false;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState existing = context.m_43725_().m_8055_(context.m_8083_());
        for (Direction d : context.m_6232_()) {
            BlockState s = getStateForPlacement(existing, context.m_43725_(), context.m_8083_(), d);
            if (s != null) return s;
        }
        return null;
    }

    /** existing with the face added (or this block with only that face), or null when it cannot go there. */
    public BlockState getStateForPlacement(BlockState existing, BlockGetter level, BlockPos pos, Direction face) {
        if (!isValidStateForPlacement(level, existing, pos, face)) return null;
        // Unlike the game, a new covering placed into a water source here never becomes
        // waterlogged, because the stub starts from the plain default state.
        return (existing.m_60713_(this) ? existing : m_49966_()).m_61124_(FACES.get(face), true);
    }

    public boolean isValidStateForPlacement(BlockGetter level, BlockState existing, BlockPos pos, Direction face) {
        if (existing.m_60713_(this) && hasFace(existing, face)) return false;
        BlockPos neighborPos = pos.m_121945_(face);
        return canAttachTo(level, face, neighborPos, level.m_8055_(neighborPos));
    }
}
