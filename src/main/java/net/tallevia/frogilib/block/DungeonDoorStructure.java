/*
 * Fills the eight non-anchor cells of a dungeon door. The block has no model of its own, cannot be
 * pushed by pistons, and uses an OPEN flag with different shapes for each value. Using any cell
 * toggles the whole door through a 5x5 search in the door's plane, with the same creative-only
 * rule for shutting as the anchor. Removing any cell destroys every door block found in that area,
 * so the door acts as one unit from whichever cell is touched.
 */
package net.tallevia.frogilib.block;

import java.util.function.Consumer;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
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
import net.tallevia.frogilib.sound.FrogiSounds;

public class DungeonDoorStructure extends HorizontalDirectionalBlock {
    /**
     * This shares the property object with DungeonDoorBlock, so the search loops can set OPEN on
     * both kinds of cell with one call.
     */
    public static final BooleanProperty OPEN = BlockStateProperties.f_61446_; 
    
    public DungeonDoorStructure(Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_54117_, Direction.NORTH)
                .m_61124_(OPEN, false));
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(f_54117_, rotation.m_55954_(state.m_61143_(f_54117_)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(f_54117_)));
    }
    
    @Override
    public void initializeClient(Consumer<IClientBlockExtensions> consumer) {
        consumer.accept(new IClientBlockExtensions() {
            @Override
            public boolean addDestroyEffects(BlockState state, Level level, BlockPos pos, ParticleEngine manager) {
                // Breaking particles come from Blocks.f_50009_'s default state rather than from
                // this block.
                manager.m_107355_(pos, Blocks.f_50009_.m_49966_());
                return true;
            }

            @Override
            public boolean addHitEffects(BlockState state, Level level, HitResult target, ParticleEngine manager) {
                // Returning true with nothing spawned keeps hits on these cells particle-free.
                return true;
            }
        });
    }
    
    @Override
    public RenderShape m_7514_(BlockState state) {
    	// Nothing is drawn for this cell.
    	return RenderShape.INVISIBLE;
    }
    
    @Override
    public PushReaction getPistonPushReaction(BlockState state) {
    	// With BLOCK, pistons cannot shift a single cell out of the 3x3.
    	return PushReaction.BLOCK;
    }
    
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The shape switches with OPEN, using Shapes.m_83040_ when open and Shapes.m_83144_ when
        // shut.
        return state.m_61143_(OPEN) ? Shapes.m_83040_() : Shapes.m_83144_();
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
                                 BlockHitResult hit) {
        boolean isOpen = state.m_61143_(OPEN);
        
        // Only creative players can close an opened door
        if (isOpen && !player.m_7500_()) {
            return InteractionResult.PASS;
        }

        if (!level.f_46443_) {
            toggleEntireDoor(level, pos, state);
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Only a change to a different block triggers the cascade; flipping OPEN on this cell does
        // not.
        if (!state.m_60713_(newState.m_60734_())) {
            if (!level.f_46443_) {
                // Running this only when level.f_46443_ is false keeps the cascade of m_46961_
                // calls to a single side.
                destroyEntireDoor(level, pos, state);
            }
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }
    
    // Searches a 5x5 area around this block so the whole door is reached from any of its cells
    private void toggleEntireDoor(Level level, BlockPos pos, BlockState state) {
        // The plane is taken from this cell's facing, which m_6402_ copied from the anchor.
        Direction facing = state.m_61143_(f_54117_);
        Direction right = facing.m_122427_();
        
        // The new value is the inverse of this cell's OPEN, and every matching block in range is
        // given that same value.
        boolean newOpen = !state.m_61143_(OPEN);
        
        // The sound plays once, at the cell that was used, and only when opening.
        if (newOpen) {
            level.m_5594_(null, pos, FrogiSounds.DUNGEON_DOOR_OPEN.get(), SoundSource.BLOCKS, 1.0f, 1.0f);
        }
        
        // A cell can sit up to 2 blocks from the farthest cell both sideways and up (a corner to
        // the opposite corner), so a reach of ±2 covers the door from any cell. A nearby dungeon
        // door in the same plane within that reach would be toggled as well; other blocks with
        // OPEN are left alone.
        for (int x = -2; x <= 2; x++) {
            for (int y = -2; y <= 2; y++) {
                BlockPos checkPos = pos.m_5484_(right, x).m_6630_(y);
                BlockState checkState = level.m_8055_(checkPos);
                // Both the OPEN check and the block-type check must pass, so only door anchors and
                // structure cells are toggled.
                if (checkState.m_61138_(OPEN) && (checkState.m_60734_() instanceof DungeonDoorBlock || checkState.m_60734_() instanceof DungeonDoorStructure)) {
                    level.m_7731_(checkPos, checkState.m_61124_(OPEN, newOpen), 3);
                }
            }
        }
    }
    
    /**
     * This uses the same ±2 plane search as toggleEntireDoor, so any DungeonDoorBlock or
     * DungeonDoorStructure within two steps is destroyed without drops. Each destroyed block runs
     * its own removal, which may clear further cells; blocks already gone fail the instanceof test
     * and are skipped.
     */
    private void destroyEntireDoor(Level level, BlockPos pos, BlockState state) {
        Direction facing = state.m_61143_(f_54117_);
        Direction right = facing.m_122427_();
        
        for (int x = -2; x <= 2; x++) {
            for (int y = -2; y <= 2; y++) {
                BlockPos checkPos = pos.m_5484_(right, x).m_6630_(y);
                BlockState checkState = level.m_8055_(checkPos);
                if (checkState.m_60734_() instanceof DungeonDoorBlock || checkState.m_60734_() instanceof DungeonDoorStructure) {
                    level.m_46961_(checkPos, false);
                }
            }
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING and OPEN both must be listed here, or the constructor's default state could not
        // be set.
        builder.m_61104_(f_54117_, OPEN);
    }
}
