// Stand-in of the game (Minecraft 1.20.1): the vanilla blocks the mod names (and water)
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_284310_().m_60910_().m_280170_().air()) { // air
        @Override
        public VoxelShape m_5940_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return Shapes.m_83040_(); }

        @Override
        public RenderShape m_7514_(BlockState state) { return RenderShape.INVISIBLE; }
    };
    public static final Block WATER = new Block(Properties.m_284310_().m_60910_().m_280170_()) {
        @Override
        public VoxelShape m_5940_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return Shapes.m_83040_(); }

        @Override
        public FluidState m_5888_(BlockState state) { return Fluids.f_76193_.m_76068_(false); }
    };
    public static final Block f_50069_ = new Block(Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60999_().m_60913_(1.5F, 6.0F)); // stone
    public static final Block f_50033_ = new Block(Properties.m_284310_().m_60910_().m_60999_().m_60978_(4.0F)); // cobweb
    public static final Block f_50083_ = new Block(Properties.m_284310_().m_280170_().m_60910_().m_60966_()
            .m_60953_(s -> 15).m_60918_(SoundType.WOOL)); // fire
    public static final Block f_50705_ = new Block(Properties.m_284310_().m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_).m_278183_()); // oak planks
    public static final Block f_50009_ = new RotatedPillarBlock(Properties.m_284310_().m_60978_(2.0F).m_60918_(SoundType.f_56736_).m_278183_()); // a wooden log
}
