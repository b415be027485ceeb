/*
 * Provides a 2-unit-thick plate that lies against either the bottom or the top of its block space,
 * as chosen by HALF. Placement picks the half from the clicked face or the hit height, and the
 * shape method returns the matching box.
 */
package net.tallevia.frogilib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LatticeGrate extends Block {
    public static final EnumProperty<Half> HALF = BlockStateProperties.f_61402_;

    /**
     * Both boxes cover the full x and z width; BOTTOM spans y 0–2 and TOP spans y 14–16.
     */
    protected static final VoxelShape BOTTOM_AABB = m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D);
    protected static final VoxelShape TOP_AABB = m_49796_(0.0D, 14.0D, 0.0D, 16.0D, 16.0D, 16.0D);

    public LatticeGrate(BlockBehaviour.Properties properties) {
        super(properties);
        // The default is BOTTOM, and placement always sets HALF explicitly.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(HALF, Half.BOTTOM));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(HALF);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction face = context.m_43719_();

        // Clicking an underside puts the plate at the top of the space, and clicking a top surface
        // puts it at the bottom.
        if (face == Direction.DOWN) {
            return this.m_49966_().m_61124_(HALF, Half.TOP);
        } else if (face == Direction.UP) {
            return this.m_49966_().m_61124_(HALF, Half.BOTTOM);
        } else {
            // Clicking a side face: choose the half by where the block was hit
            double hitY = context.m_43720_().f_82480_ - context.m_8083_().m_123342_();
            return this.m_49966_().m_61124_(HALF, hitY > 0.5D ? Half.TOP : Half.BOTTOM);
        }
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return state.m_61143_(HALF) == Half.TOP ? TOP_AABB : BOTTOM_AABB;
    }
}
