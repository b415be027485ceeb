/*
 * Anchors a dungeon door three cells wide and three high, standing at its bottom middle cell.
 * Placement is refused unless the eight other cells can be replaced; once placed, those cells are
 * filled with DungeonDoorStructure blocks that copy its facing. Using the anchor flips OPEN on
 * every cell of the 3x3 that has the property and plays a sound when opening. Only creative
 * players can shut the door again. Removing the anchor destroys the structure cells around it.
 * OPEN switches the collision box to a one-unit floor, and a block entity with its own ticker is
 * attached.
 */
package net.tallevia.frogilib.block;

import java.util.function.Consumer;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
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
import net.tallevia.frogilib.block.entity.DungeonDoorBlockEntity;
import net.tallevia.frogilib.block.entity.FrogiBlockEntities;
import net.tallevia.frogilib.sound.FrogiSounds;

public class DungeonDoorBlock extends HorizontalDirectionalBlock implements EntityBlock {
    /**
     * This is the same property object DungeonDoorStructure uses, so one m_61124_(OPEN, ...) works
     * on either kind of cell.
     */
    public static final BooleanProperty OPEN = BlockStateProperties.f_61446_;
    
    public DungeonDoorBlock(Properties properties) {
        super(properties);
        // A new door faces NORTH and is shut. FACING and OPEN can only be set because m_7926_
        // registers both.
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
    public PushReaction getPistonPushReaction(BlockState state) {
        // With BLOCK, pistons cannot move the anchor, so the 3x3 layout stays aligned around it.
        return PushReaction.BLOCK; 
    }
    
    @Override
    public void initializeClient(Consumer<IClientBlockExtensions> consumer) {
        consumer.accept(new IClientBlockExtensions() {
            @Override
            public boolean addDestroyEffects(BlockState state, Level level, BlockPos pos, ParticleEngine manager) {
                // Breaking particles come from Blocks.f_50009_'s default state instead of from
                // this block; returning true marks the effect as handled.
                manager.m_107355_(pos, Blocks.f_50009_.m_49966_());
                return true;
            }

            @Override
            public boolean addHitEffects(BlockState state, Level level, HitResult target, ParticleEngine manager) {
                // Returning true without spawning anything leaves hits on the door without
                // particles.
                return true;
            }
        });
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction facing = context.m_8125_().m_122424_();
        BlockPos pos = context.m_8083_();
        Level level = context.m_43725_();

        // The door is 3 wide and 3 high; every cell besides this one must be replaceable
        Direction right = facing.m_122427_();
        // w runs -1..1 steps along right and h runs 0..2 upward. For example, w = -1, h = 2 is the
        // top corner on the side opposite right.
        for (int w = -1; w <= 1; w++) {
            for (int h = 0; h <= 2; h++) {
                // Skip this cell, which the door itself is about to take.
                if (w == 0 && h == 0) continue;
                
                BlockPos targetPos = pos.m_5484_(right, w).m_6630_(h);
                
                if (!level.m_8055_(targetPos).m_60629_(context)) {
                    // A null state refuses the placement, so no partial door is ever built.
                    return null;
                }
            }
        }
        
        // The checked facing is reused, so the cells m_6402_ later fills are the same cells tested
        // here.
        return this.m_49966_().m_61124_(f_54117_, facing);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @org.jetbrains.annotations.Nullable LivingEntity placer, ItemStack stack) {
        super.m_6402_(level, pos, state, placer, stack);
        
        // Structure cells are written only when level.f_46443_ is false. They are not tested again
        // here, because m_5573_ already checked that they can be replaced.
        if (!level.f_46443_) {
            Direction facing = state.m_61143_(f_54117_);
            Direction right = facing.m_122427_();
            
            // Fill the rest of the 3x3 door with structure blocks
            for (int w = -1; w <= 1; w++) {
                for (int h = 0; h <= 2; h++) {
                    // Skipping the anchor's own cell keeps the loop from overwriting the door with
                    // a structure block.
                    if (w == 0 && h == 0) continue;
                    
                    BlockPos targetPos = pos.m_5484_(right, w).m_6630_(h);
                    
                    // Each cell copies the anchor's facing so its own toggle and removal searches
                    // run in the same plane, and starts shut to match the anchor.
                    BlockState structState = FrogiBlocks.DUNGEON_DOOR_STRUCTURE.get().m_49966_()
                            .m_61124_(f_54117_, facing)
                            .m_61124_(OPEN, false);
                    
                    // Flag 3 is the common value for notifying neighbours and sending the change
                    // to clients.
                    level.m_7731_(targetPos, structState, 3);
                }
            }
        }
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
    	return RenderShape.ENTITYBLOCK_ANIMATED;
    }
    
    protected static final VoxelShape CLOSED_SHAPE = Shapes.m_83144_(); 
    /**
     * Open, only a floor one unit high is left, so entities can pass through the doorway while
     * still standing on the bottom row.
     */
    protected static final VoxelShape OPEN_SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 1.0D, 16.0D); 
    
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return state.m_61143_(OPEN) ? OPEN_SHAPE : CLOSED_SHAPE;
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
            boolean newOpen = !isOpen;
            Direction facing = state.m_61143_(f_54117_);
            Direction right = facing.m_122427_();

            if (newOpen) {
                // The sound plays only on opening, and only from the anchor's position, however
                // many cells change.
                level.m_5594_(null, pos, FrogiSounds.DUNGEON_DOOR_OPEN.get(), SoundSource.BLOCKS, 1.0f, 1.0f);
            }

            // Unlike the placement loops, this one includes the anchor's own cell, so the anchor
            // flips along with the others.
            for (int w = -1; w <= 1; w++) {
                for (int h = 0; h <= 2; h++) {
                    BlockPos targetPos = pos.m_5484_(right, w).m_6630_(h);
                    BlockState targetState = level.m_8055_(targetPos);
                    
                    // Cells without OPEN are skipped, so a cell that now holds another block is
                    // left alone. Any block there that does have OPEN gets the new value.
                    if (targetState.m_61138_(OPEN)) {
                        level.m_7731_(targetPos, targetState.m_61124_(OPEN, newOpen), 3);
                    }
                }
            }
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Only a change to a different block removes the door; a change to OPEN or FACING is just
        // a state update.
        if (!state.m_60713_(newState.m_60734_())) {
            if (!level.f_46443_) {
                Direction facing = state.m_61143_(f_54117_);
                Direction right = facing.m_122427_();

                for (int w = -1; w <= 1; w++) {
                    for (int h = 0; h <= 2; h++) {
                        if (w == 0 && h == 0) continue;
                        
                        BlockPos targetPos = pos.m_5484_(right, w).m_6630_(h);
                        BlockState targetState = level.m_8055_(targetPos);
                        
                        // Each m_46961_ call runs DungeonDoorStructure's own removal, which may
                        // already clear the remaining cells. The instanceof test then skips cells
                        // that are already gone.
                        if (targetState.m_60734_() instanceof DungeonDoorStructure) {
                            // false leaves the structure cells without drops.
                            level.m_46961_(targetPos, false);
                        }
                    }
                }
            }
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    	// Both properties must be listed for the constructor's default state to be set.
    	builder.m_61104_(f_54117_, OPEN);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each anchor gets its own DungeonDoorBlockEntity; structure cells have none.
        return new DungeonDoorBlockEntity(pos, state);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public <T extends BlockEntity> net.minecraft.world.level.block.entity.BlockEntityTicker<T> m_142354_(Level level, BlockState state, net.minecraft.world.level.block.entity.BlockEntityType<T> type) {
        // The tick lambda is returned only when the requested type is the registered DUNGEON_DOOR
        // type; see createTickerHelper.
        return createTickerHelper(type, FrogiBlockEntities.DUNGEON_DOOR.get(), (l, p, s, be) -> DungeonDoorBlockEntity.tick(l, p, s, be));
    }
    
    @SuppressWarnings("unchecked")
	@org.jetbrains.annotations.Nullable
    protected static <E extends BlockEntity, A extends BlockEntity> net.minecraft.world.level.block.entity.BlockEntityTicker<A> createTickerHelper(
            net.minecraft.world.level.block.entity.BlockEntityType<A> serverType,
            net.minecraft.world.level.block.entity.BlockEntityType<E> clientType,
            net.minecraft.world.level.block.entity.BlockEntityTicker<? super E> ticker) {
        // Despite their names, serverType is the type requested and clientType is the registered
        // type. When they match, A and E are the same type, so the cast holds; otherwise null
        // means no ticker.
        return serverType == clientType ? (net.minecraft.world.level.block.entity.BlockEntityTicker<A>) ticker : null;
    }
}
