/*
 * Invisible filler for the eight non-main cells of the 3x3 lock-door frame, placed by the main
 * door with the same facing. It keeps no logic of its own: clicks and removal are passed to the
 * main door, which it finds by scanning the frame downward and sideways from its own cell. Its
 * shape follows OPEN, which the door sets on every frame cell when it toggles.
 */
package net.tallevia.frogilib.block;

import java.util.function.Consumer;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.client.extensions.common.IClientBlockExtensions;

public class DungeonLockDoorStructure extends HorizontalDirectionalBlock {
    /**
     * This is the same property object as the door's OPEN, so the door's toggle loop can set it
     * here.
     */
    public static final BooleanProperty OPEN = BlockStateProperties.f_61446_;

    public DungeonLockDoorStructure(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_54117_, Direction.NORTH)
                .m_61124_(OPEN, false));
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        return pState.m_61124_(f_54117_, pRotation.m_55954_(pState.m_61143_(f_54117_)));
    }

    @Override
    public PushReaction getPistonPushReaction(BlockState pState) {
        // Pistons cannot move a frame cell away from its door.
        return PushReaction.BLOCK;
    }

    @Override
    public void initializeClient(Consumer<IClientBlockExtensions> consumer) {
        // The particle handling is the same as the door's: one fixed vanilla block's destroy
        // particles, and no hit particles.
        consumer.accept(new IClientBlockExtensions() {
            @Override
            public boolean addDestroyEffects(BlockState state, Level level, BlockPos pos, ParticleEngine manager) {
                manager.m_107355_(pos, Blocks.f_50069_.m_49966_());
                return true;
            }

            @Override
            public boolean addHitEffects(BlockState state, Level level, HitResult target, ParticleEngine manager) {
                return true;
            }
        });
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(f_54117_)));
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // Nothing is drawn for these cells, so the main door's rendering has to show the whole
        // frame.
        return RenderShape.INVISIBLE;
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // A full cube while closed and empty while open. With no collision override, movement
        // follows this same shape, so players can walk through an open frame.
        return pState.m_61143_(OPEN) ? Shapes.m_83040_() : Shapes.m_83144_();
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The click goes to the main block: the hit result is moved to the main position, and the
        // main block's state handles it as if it were clicked directly, so the key check and
        // toggle live in one place.
        BlockPos mainPos = findMainBlockPos(pLevel, pPos, pState);
        if (mainPos != null) {
            BlockState mainState = pLevel.m_8055_(mainPos);
            return mainState.m_60664_(pLevel, pPlayer, pHand, pHit.m_82430_(mainPos));
        }
        // A structure block with no main door in range does nothing when clicked.
        return InteractionResult.PASS;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // This runs only when the block is replaced by another block, so OPEN toggles do not
        // trigger it.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            if (!pLevel.f_46443_) {
                BlockPos mainPos = findMainBlockPos(pLevel, pPos, pState);
                if (mainPos != null) {
                    // Destroying the main block without drops runs its onRemove, which clears the
                    // rest of the frame.
                    pLevel.m_46961_(mainPos, false);
                }
            }
            // super runs on both sides once the block has really changed.
            super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(f_54117_, OPEN);
    }

    // Searches the surrounding 3x3 frame for the main door block with the same facing
    private BlockPos findMainBlockPos(Level level, BlockPos currentPos, BlockState state) {
        // Structure cells sit at h = 0 to 2 above the main block and w = -1 to 1 to its side, so
        // stepping down by h and across by w reaches it. A cell at w = 1, h = 2 finds the main
        // block when the search reaches w = -1, h = 2.
        Direction facing = state.m_61143_(f_54117_);
        Direction right = facing.m_122427_();
        for (int w = -1; w <= 1; w++) {
            for (int h = 0; h <= 2; h++) {
                BlockPos checkPos = currentPos.m_5484_(right, w).m_6625_(h);
                BlockState checkState = level.m_8055_(checkPos);
                // Only a door with the same facing counts, and the first match in scan order is
                // returned.
                if (checkState.m_60734_() instanceof DungeonLockDoor && checkState.m_61143_(f_54117_) == facing) {
                    return checkPos;
                }
            }
        }
        // null means no matching door was found, and both callers then do nothing.
        return null;
    }
}
