/*
 * Builds a 3-wide, 3-tall locked door from one main block, which holds the block entity and all
 * the logic, plus eight invisible structure blocks filled in around it. Placement first checks
 * that every other frame cell is replaceable, then setPlacedBy fills those cells with closed
 * structure blocks that share the door's facing. Using a closed door without the key plays a sound
 * and sends block event 1 to the block entity. With the key, or in creative, the server flips OPEN
 * on the frame cells, and a key is used up on opening. Removing the main block destroys the frame
 * cells without drops, and the structure blocks pass clicks and removal back to the main block.
 */
package net.tallevia.frogilib.block;

import java.util.function.Consumer;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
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
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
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
import net.tallevia.frogilib.block.entity.DungeonLockDoorBlockEntity;
import net.tallevia.frogilib.block.entity.FrogiBlockEntities;
import net.tallevia.frogilib.item.FrogiItems;
import net.tallevia.frogilib.sound.FrogiSounds;

import org.jetbrains.annotations.Nullable;

public class DungeonLockDoor extends HorizontalDirectionalBlock implements EntityBlock {
    /**
     * This is the same property object the structure blocks use, so the toggle loop in use can set
     * it on both block types alike.
     */
    public static final BooleanProperty OPEN = BlockStateProperties.f_61446_;
    /**
     * Closed, the door is a full cube for both its outline and its collision.
     */
    protected static final VoxelShape CLOSED_SHAPE = Shapes.m_83144_();
    /**
     * Open, the outline shrinks to a floor plate one sixteenth thick (16x1x16), so the cell can
     * still be targeted while getCollisionShape returns an empty shape.
     */
    protected static final VoxelShape OPEN_SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 1.0, 16.0);

    public DungeonLockDoor(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // The default state faces north and is closed; getStateForPlacement replaces the facing.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_54117_, Direction.NORTH)
                .m_61124_(OPEN, false));
    }

    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRotation) {
        // Rotation changes only FACING, and OPEN is kept as it was.
        return pState.m_61124_(f_54117_, pRotation.m_55954_(pState.m_61143_(f_54117_)));
    }

    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // Mirroring is applied as the rotation that the mirror gives the current facing.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(f_54117_)));
    }

    @Override
    public PushReaction getPistonPushReaction(BlockState pState) {
        // BLOCK stops pistons from moving the main block away from its frame cells.
        return PushReaction.BLOCK;
    }

    @Override
    public void initializeClient(Consumer<IClientBlockExtensions> consumer) {
        // On the client, breaking shows a fixed vanilla block's destroy particles instead of the
        // door's own, and returning true from addHitEffects marks hit particles as handled, so
        // none are spawned.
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

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // The door faces back toward the player, so a player looking north places a door facing
        // south.
        Direction facing = pContext.m_8125_().m_122424_();
        BlockPos pos = pContext.m_8083_();
        Level level = pContext.m_43725_();

        // The door occupies a 3 wide, 3 tall frame; every other cell must be replaceable
        Direction right = facing.m_122427_();
        // right is the clockwise side of facing. With facing south, right is west, so w from -1 to
        // 1 runs from east to west and h from 0 to 2 climbs up from the clicked cell, which gives
        // eight cells besides the door.
        for (int w = -1; w <= 1; w++) {
            for (int h = 0; h <= 2; h++) {
                if (w == 0 && h == 0) continue;
                BlockPos targetPos = pos.m_5484_(right, w).m_6630_(h);
                // Any blocked cell returns null, and that cancels the whole placement.
                if (!level.m_8055_(targetPos).m_60629_(pContext)) {
                    return null;
                }
            }
        }
        return this.m_49966_().m_61124_(f_54117_, facing);
    }

    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, @Nullable LivingEntity pPlacer, ItemStack pStack) {
        super.m_6402_(pLevel, pPos, pState, pPlacer, pStack);
        // Only the server fills the frame; flag 3 updates the neighbours and sends the change to
        // clients.
        if (!pLevel.f_46443_) {
            Direction facing = pState.m_61143_(f_54117_);
            Direction right = facing.m_122427_();
            for (int w = -1; w <= 1; w++) {
                for (int h = 0; h <= 2; h++) {
                    if (w == 0 && h == 0) continue;
                    BlockPos targetPos = pPos.m_5484_(right, w).m_6630_(h);
                    // Cells are overwritten without a second check, because getStateForPlacement
                    // already checked them. Each structure block copies the door's facing, which
                    // findMainBlockPos needs to find this block again.
                    pLevel.m_7731_(targetPos, FrogiBlocks.DUNGEON_LOCK_DOOR_STRUCTURE.get().m_49966_().m_61124_(f_54117_, facing).m_61124_(OPEN, false), 3);
                }
            }
        }
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // The baked block model is not drawn, so the door's look has to come from rendering its
        // block entity.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return pState.m_61143_(OPEN) ? OPEN_SHAPE : CLOSED_SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Open, nothing stops movement; closed, the full cube does.
        return pState.m_61143_(OPEN) ? Shapes.m_83040_() : CLOSED_SHAPE;
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pResult) {
        // wasOpen sets the direction of the toggle: the server sets OPEN to its inverse on the
        // frame cells.
        boolean wasOpen = pState.m_61143_(OPEN);
        ItemStack stack = pPlayer.m_21120_(pHand);
        boolean holdingKey = stack.m_150930_(FrogiItems.DUNGEON_DOOR_KEY.get());
        boolean isCreative = pPlayer.m_7500_();

        // Only a creative player can close an open door; any other player gets PASS and the door
        // does not react.
        if (wasOpen) {
            if (!isCreative) return InteractionResult.PASS;
        } else {
            // A closed door turns away survival players with no key in hand. Creative players skip
            // this and can open it without a key.
            if (!holdingKey && !isCreative) {
                if (!pLevel.f_46443_) {
                    pLevel.m_5594_(null, pPos, SoundEvents.f_11744_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    // Block event id 1 is queued with no data; m_8133_ hands it to the block
                    // entity, which starts its no-key shake.
                    pLevel.m_7696_(pPos, this, 1, 0);
                }
                // sidedSuccess returns SUCCESS on the client and CONSUME on the server.
                return InteractionResult.m_19078_(pLevel.f_46443_);
            }
        }

        if (!pLevel.f_46443_) {
            boolean shouldOpen = !wasOpen;
            Direction facing = pState.m_61143_(f_54117_);
            Direction right = facing.m_122427_();

            if (shouldOpen) {
                pLevel.m_5594_(null, pPos, FrogiSounds.DUNGEON_LOCK_DOOR_OPEN.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
            }

            // Unlike the placement loops, this loop includes the main cell (w = 0, h = 0), and it
            // only changes cells whose state has an OPEN property.
            for (int w = -1; w <= 1; w++) {
                for (int h = 0; h <= 2; h++) {
                    BlockPos targetPos = pPos.m_5484_(right, w).m_6630_(h);
                    BlockState targetState = pLevel.m_8055_(targetPos);
                    if (targetState.m_61138_(OPEN)) {
                        pLevel.m_7731_(targetPos, targetState.m_61124_(OPEN, shouldOpen), 3);
                    }
                }
            }

            // The key is taken only when a non-creative player opens the door. In that branch
            // holdingKey is already true, because a survival player without a key returned
            // earlier.
            if (shouldOpen && !isCreative && holdingKey) {
                stack.m_41774_(1);
            }
        }
        return InteractionResult.m_19078_(pLevel.f_46443_);
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // This runs only when the block is replaced by a different block, so changing OPEN or
        // FACING does not tear the frame down.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            if (!pLevel.f_46443_) {
                Direction facing = pState.m_61143_(f_54117_);
                Direction right = facing.m_122427_();
                for (int w = -1; w <= 1; w++) {
                    for (int h = 0; h <= 2; h++) {
                        BlockPos targetPos = pPos.m_5484_(right, w).m_6630_(h);
                        BlockState targetState = pLevel.m_8055_(targetPos);
                        if (targetState.m_60734_() instanceof DungeonLockDoor || targetState.m_60734_() instanceof DungeonLockDoorStructure) {
                            // Destroying with drops off means the frame cells give no items, and
                            // each destroyed structure block's own onRemove runs as well.
                            pLevel.m_46961_(targetPos, false);
                        }
                    }
                }
            }
            // super runs on both sides so that vanilla clears the door's block entity.
            super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // FACING and OPEN must both be registered here, or the setValue calls in the constructor
        // and placement would fail.
        pBuilder.m_61104_(f_54117_, OPEN);
    }

    @Override
    public boolean m_8133_(BlockState pState, Level pLevel, BlockPos pPos, int pId, int pParam) {
        // This block is not a BaseEntityBlock, so it hands block events to its block entity itself.
        BlockEntity blockEntity = pLevel.m_7702_(pPos);
        // Returns false when no block entity is present at the position, so the event is then not
        // handled.
        return blockEntity != null && blockEntity.m_7531_(pId, pParam);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Each main door block gets its own block entity, which handles block events and ticking.
        return new DungeonLockDoorBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // A ticker is given only for the door's own block entity type, and on both sides, since
        // the level is not checked.
        return createTickerHelper(pBlockEntityType, FrogiBlockEntities.DUNGEON_LOCK_DOOR.get(),
                (level, pos, state, blockEntity) -> DungeonLockDoorBlockEntity.tick(level, pos, state, blockEntity));
    }

    @Nullable
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(
            BlockEntityType<A> pServerType, BlockEntityType<E> pClientType, BlockEntityTicker<? super E> pTicker) {
        // Returns null for any other type; the cast holds because matching types are the same
        // object.
        return pServerType == pClientType ? (BlockEntityTicker<A>)pTicker : null;
    }
}
