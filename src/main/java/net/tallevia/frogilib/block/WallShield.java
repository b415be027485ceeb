package net.tallevia.frogilib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The shield of WallShieldLeverBlock as a plain decoration: no lever and no redstone. It hangs on a
 * sturdy wall and faces away from it as WallFlag does, with the shield plate's outline.
 */
public class WallShield extends WallFlag {

    public WallShield(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // The plate lies against the wall, so each facing has its own box; taking them from
        // WallShieldLeverBlock keeps both blocks' outlines alike.
        return switch (pState.m_61143_(f_54117_)) {
            case SOUTH -> WallShieldLeverBlock.SHAPE_SOUTH;
            case WEST -> WallShieldLeverBlock.SHAPE_WEST;
            case EAST -> WallShieldLeverBlock.SHAPE_EAST;
            // NORTH, and any value not listed above, falls here.
            default -> WallShieldLeverBlock.SHAPE_NORTH;
        };
    }
}
