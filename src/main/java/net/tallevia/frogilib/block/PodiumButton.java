package net.tallevia.frogilib.block;

import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * A stone button on the podium: pressing it powers it for a stone button's 20 ticks.
 */
public class PodiumButton extends ButtonBlock {

    public PodiumButton(BlockBehaviour.Properties pProperties) {
        // The 20 is how many ticks it stays pressed; false keeps arrows from pressing it.
        super(pProperties, BlockSetType.STONE, 20, false);
    }
}
