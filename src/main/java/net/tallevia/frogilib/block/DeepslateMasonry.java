/*
 * A stone-like block with a single direction property. Its constructor sets toughness and sound,
 * and placement points the facing back toward the player's view.
 */
package net.tallevia.frogilib.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class DeepslateMasonry extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.f_61372_;

    public DeepslateMasonry() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60913_(3.5F, 6.0F)
                .m_60999_()
                .m_60918_(SoundType.f_154677_));
        // Facing defaults to UP when a state is made without the placement method.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.UP));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // This reverses the direction the player looks most nearly along, which can be vertical.
        // Looking straight down gives UP.
        return this.m_49966_().m_61124_(FACING, pContext.m_7820_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING);
    }
}
