/*
 * A stone-like block with one horizontal facing, set at placement to point back at the player.
 */
package net.tallevia.frogilib.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class DeepslateArch extends HorizontalDirectionalBlock {

    public DeepslateArch() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60913_(3.5F, 6.0F)
                .m_60999_()
                .m_60918_(SoundType.f_154677_));
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_54117_, Direction.NORTH));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // A player looking east gets a block facing west, toward them.
        return this.m_49966_().m_61124_(f_54117_, pContext.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(f_54117_);
    }
}
