// Stand-in of the game (Minecraft 1.20.1): a fluid type (no flowing: only its still source state)
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
    private final FluidState source = new FluidState(this);

    public int m_6718_(LevelReader level) {
        return 5;
    }

    /**
     * The falling flag is ignored here; the game sets it on the returned state.
     */
    public FluidState m_76068_(boolean falling) {
        return source;
    }
}
