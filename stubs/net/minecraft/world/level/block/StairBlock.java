// Stand-in of the game (Minecraft 1.20.1): stairs (only built, the mod uses nothing of them)
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
    /**
     * baseState is ignored here; the game keeps it.
     */
    protected StairBlock(BlockState baseState, Properties properties) { super(properties); }
}
