package net.tallevia.frogilib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A stone chair: faces back toward the player who places it, like the bench, but fills one block.
 */
public class DungeonStoneChair extends DungeonStoneBenchBlock {

    public DungeonStoneChair(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // One shape for every state: the facing the bench sets on placement does not change it.
        return Shapes.m_83144_();
    }
}
