/*
 * A plain block with fixed properties: hardness 3.5, blast resistance 6.0, drops only with the
 * correct tool, and a fixed sound type.
 */
package net.tallevia.frogilib.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SmoothDeepslate extends Block {
    public SmoothDeepslate() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60913_(3.5f, 6.0f)
                .m_60999_()
                .m_60918_(SoundType.f_154677_)
        );
    }
}
