package net.tallevia.frogilib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The knight statue's sword standing on the floor. Like the bench, it faces back toward the player
 * who places it; its outline is the upright blade, one block tall.
 */
public class KnightStatueSwordBlock extends DungeonStoneBenchBlock {
    /**
     * A square post from 6 to 10 on x and z, centred because 6 + 10 = 16, and 0 to 16 high; being
     * square and centred, it needs no turn for any facing.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(6.0, 0.0, 6.0, 10.0, 16.0, 10.0);

    public KnightStatueSwordBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Returned whatever the facing in pState.
        return SHAPE;
    }
}
