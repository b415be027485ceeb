// Stand-in of the game (Minecraft 1.20.1): the vanilla blocks the mod names (and water)
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_284310_().m_60910_().m_280170_().air()); // air
    public static final Block WATER = new Block(Properties.m_284310_().m_60910_().m_280170_()) {
        @Override
        public FluidState m_5888_(BlockState state) { return Fluids.f_76193_.m_76068_(false); }
    };
    public static final Block f_50069_ = new Block(Properties.m_284310_()); // stone
    /**
     * Plain Block; the game's cobweb slows entities inside, this does not.
     */
    public static final Block f_50033_ = new Block(Properties.m_284310_()); // cobweb
    public static final Block f_50083_ = new Block(Properties.m_284310_().m_280170_()); // fire
    public static final Block f_50705_ = new Block(Properties.m_284310_()); // oak planks
    public static final Block f_50009_ = new RotatedPillarBlock(Properties.m_284310_()); // a wooden log
}
