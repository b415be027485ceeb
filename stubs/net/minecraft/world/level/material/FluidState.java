// Stand-in of the game (Minecraft 1.20.1): the fluid in a cell
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
    private final Fluid type;

    FluidState(Fluid type) { this.type = type; }

    public Fluid m_76152_() { return type; }

    public boolean isEmpty() { return type == Fluids.EMPTY; }

    public BlockState createLegacyBlock() {
        // Any non-empty fluid gives water here; the game gives that fluid's own block.
        return (isEmpty() ? Blocks.f_50016_ : Blocks.WATER).m_49966_();
    }
}
