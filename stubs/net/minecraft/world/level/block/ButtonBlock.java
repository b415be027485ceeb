// Stand-in of the game (Minecraft 1.20.1): a button: use presses it (signal 15) until a scheduled tick releases it
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

public class ButtonBlock extends FaceAttachedHorizontalDirectionalBlock {
    public static final BooleanProperty POWERED = BlockStateProperties.POWERED;
    public final int ticksToStayPressed;

    /**
     * The type and arrowsCanPress arguments are ignored, so unlike the game's button this one
     * plays no click sounds and no arrow can ever press it.
     */
    protected ButtonBlock(Properties properties, BlockSetType type, int ticksToStayPressed, boolean arrowsCanPress) {
        super(properties);
        this.ticksToStayPressed = ticksToStayPressed;
        m_49959_(m_49966_().m_61124_(f_54117_, Direction.NORTH).m_61124_(POWERED, false).m_61124_(FACE, AttachFace.WALL));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_54117_, POWERED, FACE); }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (state.m_61143_(POWERED)) return InteractionResult.CONSUME;
        level.m_7731_(pos, state.m_61124_(POWERED, true), 3);
        updateNeighbours(state, level, pos);
        level.m_186460_(pos, this, ticksToStayPressed);
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The game's tick checks for arrows inside an arrow-pressable button and stays pressed
        // while one remains; this stub always releases a powered button on its tick.
        if (state.m_61143_(POWERED)) {
            level.m_7731_(pos, state.m_61124_(POWERED, false), 3);
            updateNeighbours(state, level, pos);
        }
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!isMoving && state.m_61143_(POWERED) && !state.m_60713_(newState.m_60734_())) updateNeighbours(state, level, pos);
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return state.m_61143_(POWERED) ? 15 : 0;
    }

    @Override
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return state.m_61143_(POWERED) && getConnectedDirection(state) == direction ? 15 : 0;
    }

    /** Its own neighbours and those of the block it sits on. */
    protected void updateNeighbours(BlockState state, Level level, BlockPos pos) {
        level.m_46672_(pos, this);
        level.m_46672_(pos.m_121945_(getConnectedDirection(state).m_122424_()), this);
    }
}
