/*
 * A stateless block whose constructor fixes hardness and resistance at 2.0, a tool requirement and
 * a sound type.
 */
package net.tallevia.frogilib.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BonesBlock extends Block {

    public BonesBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60913_(2.0f, 2.0f)
                .m_60999_()
                .m_60918_(SoundType.f_56724_));
    }
}
