/*
 * Defines a horizontally facing chest that starts locked and is run by a DungeonChestBlockEntity.
 * While the chest is locked, using it needs a held DUNGEON_CHEST_KEY, which starts the entity's
 * first-open sequence. Once it is unlocked, each use starts the reopen sequence. Uses made while
 * the entity is animating do nothing. Facing is set at placement and selects one of two wide
 * shapes. When the block gives way to a different block, the chest's items are dropped before the
 * base removal runs.
 */
package net.tallevia.frogilib.block;

import java.util.function.Consumer;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.client.extensions.common.IClientBlockExtensions;
import net.tallevia.frogilib.block.entity.DungeonChestBlockEntity;
import net.tallevia.frogilib.block.entity.FrogiBlockEntities;
import net.tallevia.frogilib.item.FrogiItems;

public class DungeonChestBlock extends BaseEntityBlock {
	
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	
	public DungeonChestBlock(Properties properties) {
		super(properties);
		// The default faces NORTH. Setting it only works because m_7926_ adds FACING to the state
		// definition, which is built while super runs.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}
	
	/**
	 * This box is wider than a block: 24 units along x from -4 to 20, 13 high, and 12 deep from z
	 * 2 to 14. A north- or south-facing chest therefore reaches 4 units into the neighbouring
	 * cells on both sides.
	 */
	protected static final VoxelShape SHAPE_NORTH_SOUTH = Block.m_49796_(-4.0D, 0.0D, 2.0D, 20.0D, 13.0D, 14.0D);
	/**
	 * This is the same box turned a quarter turn, with the x and z ranges swapped, for east and
	 * west facings.
	 */
	protected static final VoxelShape SHAPE_EAST_WEST = Block.m_49796_(2.0D, 0.0D, -4.0D, 14.0D, 13.0D, 20.0D);
	
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		Direction direction = state.m_61143_(FACING);
		// North and south share one box because it is symmetric front to back; east and west take
		// the swapped box.
		return direction == Direction.NORTH || direction == Direction.SOUTH ? SHAPE_NORTH_SOUTH : SHAPE_EAST_WEST;
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Every property except FACING keeps its default value.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}
	
	@Override
	public BlockState m_6843_(BlockState state, Rotation rotation) {
		return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirror) {
		// Mirroring is applied as the rotation the mirror yields for the current facing, so FACING
		// is the only value that changes.
		return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
	}
	
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Without FACING registered here, the constructor's default state and every
		// m_61124_(FACING, ...) call would fail, since a state can only take properties its
		// definition lists.
		builder.m_61104_(FACING);
	}
	
	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
			BlockHitResult hit) {
		// Lock and animation state live in the block entity, so every branch needs it; without one
		// the use passes.
		if (level.m_7702_(pos) instanceof DungeonChestBlockEntity chest) {
            // Returning SUCCESS for either value of f_46443_ ends the use without starting a
            // second sequence while one is still playing.
            if (chest.isAnimating()) return InteractionResult.SUCCESS;
            
            // A locked chest only opens with a key, which is used up outside creative mode
            if (!chest.isUnlocked()) {
                ItemStack stack = player.m_21120_(hand);
                // Any stack matching the key item counts. With any other item the use passes, so
                // that item's own handling can still run.
                if (stack.m_150930_(FrogiItems.DUNGEON_CHEST_KEY.get())) {
                    // The stack and the sequence change only when level.f_46443_ is false;
                    // otherwise the code just reports the result.
                    if (!level.f_46443_) {
                        if (!player.m_150110_().f_35937_) stack.m_41774_(1);
                        chest.startFirstOpenSequence(player);
                    }
                    return InteractionResult.m_19078_(level.f_46443_);
                }
                return InteractionResult.PASS;
            }
            
            if (!level.f_46443_) {
                // An unlocked chest needs no item: any hand, empty or not, starts the reopen
                // sequence.
                chest.startReopenSequence(player);
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }
        return InteractionResult.PASS;
    }

	@Override
	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
		// Only a change to a different block counts as removal. A state change within this block,
		// such as a new FACING, keeps the chest and its items.
		if (!state.m_60713_(newState.m_60734_())) {
			BlockEntity blockEntity = level.m_7702_(pos);
			if (blockEntity instanceof DungeonChestBlockEntity chest) {
				// Items are dropped while the block entity still exists, and super runs
				// afterwards, so the contents are read before the entity goes.
				Containers.m_19002_(level, pos, chest);
				level.m_46717_(pos, this);
			}
			super.m_6810_(state, level, pos, newState, isMoving);
		}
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
	               // Returning true with nothing spawned leaves hits on this block without
	               // particles.
	               return true;
	        }
	    });
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// With ENTITYBLOCK_ANIMATED no baked model is drawn, so the chest's look depends on how
		// its block entity is rendered.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@org.jetbrains.annotations.Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed chest gets its own block entity, which holds the lock and animation state
        // that the use handler reads.
        return new DungeonChestBlockEntity(pos, state);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public <T extends BlockEntity> net.minecraft.world.level.block.entity.BlockEntityTicker<T> m_142354_(Level level, BlockState state, net.minecraft.world.level.block.entity.BlockEntityType<T> type) {
        // DungeonChestBlockEntity.tick is passed to m_152132_ together with the requested type and
        // the registered DUNGEON_CHEST type.
        return m_152132_(type, FrogiBlockEntities.DUNGEON_CHEST.get(), (l, p, s, be) -> DungeonChestBlockEntity.tick(l, p, s, be));
    }
}
