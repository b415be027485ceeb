/*
 * A falling block with a horizontal FACING property; it hurts entities it lands on and emits a
 * level event on landing. One constructor uses built-in properties and the other takes the
 * caller's. Both default FACING to north. Placement sets FACING to the reverse of the placer's
 * horizontal direction. Rotation and mirroring act only on FACING.
 */
package net.tallevia.frogilib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class UselessAnvil extends FallingBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public UselessAnvil() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60913_(5.0f, 1200.0f)
                .m_60999_()
                .m_60918_(SoundType.f_56749_)
                .m_60955_()
        );

        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    public UselessAnvil(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // Example: a player looking north places it facing south.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    protected void m_6788_(FallingBlockEntity entity) {
        // The falling entity deals 2 damage per block fallen, capped at 40.
        entity.m_149656_(2f, 40);
    }

    /**
     * Runs when the falling entity lands. It changes no block here and only emits level event 1031
     * at the landing spot, which a silent entity suppresses.
     */
    public void m_48792_(Level level, BlockPos pos, BlockState fallState, BlockState hitState, FallingBlockEntity entity) {
        if (!entity.m_20067_()) {
            level.m_46796_(1031, pos, 0);
        }
    }
}
