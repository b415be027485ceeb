/*
 * A stateless block whose constructor sets hardness 3.5, resistance 6.0, a tool requirement and a
 * sound type.
 */
package net.tallevia.frogilib.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DeepslateGravestone extends Block {
    public DeepslateGravestone() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60913_(3.5F, 6.0F)
                .m_60999_()
                .m_60918_(SoundType.f_154677_));
    }
}
