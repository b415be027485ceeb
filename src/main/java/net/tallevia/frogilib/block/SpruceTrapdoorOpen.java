/*
 * A trapdoor with strength 3.0, no occlusion, a fixed sound type and a fixed block set type. Its
 * registered default state sets the property f_57514_ to true and f_57516_ to false, so a freshly
 * placed or spawned instance starts from those values.
 */
package net.tallevia.frogilib.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class SpruceTrapdoorOpen extends TrapDoorBlock {
    public SpruceTrapdoorOpen() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60978_(3.0f)
                .m_60955_()
                .m_60918_(SoundType.f_56736_),
                BlockSetType.f_271100_
        );

        // Default state is open
        this.m_49959_(this.m_49966_()
                .m_61124_(TrapDoorBlock.f_57514_, true)
                .m_61124_(TrapDoorBlock.f_57516_, false));
    }
}
