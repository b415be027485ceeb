/*
 * Defines a wall-mounted lever whose shield steps through four positions and gives a redstone
 * signal only at position 0. On the server each use advances SHIELD_POSITION, stores the new
 * state, plays a click, updates the neighbours of the lever and of the block it hangs on, and asks
 * the block entity to rotate to the new position. A ticker is handed out only for the registered
 * block entity type. Placement, the support check, waterlogging, rotation and the outline all
 * follow FACING. Placing or removing the lever while it sits at 0 updates the support block as
 * well, so the strong signal passing through it is applied or cleared.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.client.extensions.common.IClientBlockExtensions;
import net.tallevia.frogilib.block.entity.FrogiBlockEntities;
import net.tallevia.frogilib.block.entity.WallShieldLeverBlockEntity;

import org.jetbrains.annotations.Nullable;

public class WallShieldLeverBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Only position 0 gives a signal; values 1 to 3 are silent positions in the cycle.
     */
    public static final IntegerProperty SHIELD_POSITION = IntegerProperty.m_61631_("shield_position", 0, 3);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Each shape is a 14 by 14 plate two pixels thick, set one pixel in from each edge and from
     * the floor, lying against the supporting block.
     */
    static final VoxelShape SHAPE_NORTH = Block.m_49796_(1.0, 1.0, 14.0, 15.0, 15.0, 16.0);
    static final VoxelShape SHAPE_SOUTH = Block.m_49796_(1.0, 1.0, 0.0, 15.0, 15.0, 2.0);
    static final VoxelShape SHAPE_WEST = Block.m_49796_(14.0, 1.0, 1.0, 16.0, 15.0, 15.0);
    static final VoxelShape SHAPE_EAST = Block.m_49796_(0.0, 1.0, 1.0, 2.0, 15.0, 15.0);

    public WallShieldLeverBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Position 0 is the default, so a fresh lever gives a signal at once.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(SHIELD_POSITION, 0)
                .m_61124_(WATERLOGGED, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, SHIELD_POSITION, WATERLOGGED);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        Direction direction = state.m_61143_(FACING).m_122424_();
        BlockPos supportPos = pos.m_121945_(direction);
        BlockState supportState = level.m_8055_(supportPos);
        return supportState.m_60783_(level, supportPos, state.m_61143_(FACING));
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos currentPos, BlockPos neighborPos) {
        // As with the flag, only an update from the support side can turn the lever into air.
        if (direction.m_122424_() == state.m_61143_(FACING) && !state.m_60710_(level, currentPos)) {
            return Blocks.f_50016_.m_49966_();
        } else {
            if (state.m_61143_(WATERLOGGED)) {
                level.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
            }

            return super.m_7417_(state, direction, neighborState, level, currentPos, neighborPos);
        }
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // This runs only when the block is replaced by a different block, not when just
        // SHIELD_POSITION changes. At position 0 the lever was giving a signal, so its own
        // neighbours and the support block's neighbours are told before super removes the block.
        if (!state.m_60713_(newState.m_60734_())) {
            if (state.m_61143_(SHIELD_POSITION) == 0) {
                level.m_46672_(pos, this);
                level.m_46672_(pos.m_121945_(state.m_61143_(FACING).m_122424_()), this);
            }
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        // A lever is placed at position 0, already powered, so the support block is updated as well
        // as the lever's own neighbours, because strong power passes through it.
        if (!state.m_60713_(oldState.m_60734_()) && state.m_61143_(SHIELD_POSITION) == 0) {
            level.m_46672_(pos.m_121945_(state.m_61143_(FACING).m_122424_()), this);
        }
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext blockPlaceContext) {
        LevelReader levelreader = blockPlaceContext.m_43725_();
        BlockPos blockpos = blockPlaceContext.m_8083_();
        FluidState fluidState = levelreader.m_6425_(blockpos);

        // Each placement starts at position 0, which is why m_6807_ must update the support block.
        for (Direction direction : blockPlaceContext.m_6232_()) {
            if (direction.m_122434_().m_122479_()) {
                Direction facing = direction.m_122424_();
                BlockState blockstate = this.m_49966_()
                        .m_61124_(FACING, facing)
                        .m_61124_(SHIELD_POSITION, 0)
                        .m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
                if (blockstate.m_60710_(levelreader, blockpos)) {
                    return blockstate;
                }
            }
        }

        return null;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only the server changes the state. The client returns the side-based result at the end
        // and gets the new state synced from the server.
        if (!level.m_5776_()) {
            int currentPos = state.m_61143_(SHIELD_POSITION);
            // Positions advance 0→1→2→3→0, and landing on 0 turns power back on.
            int nextPos = (currentPos + 1) % 4;
            BlockState newState = state.m_61124_(SHIELD_POSITION, nextPos);
            // Flag 3 updates the neighbours and sends the change to clients.
            level.m_7731_(pos, newState, 3);
            // The pitch drops to 0.6 on the step back to position 0 and stays 0.8 for the other
            // three steps.
            level.m_5594_(null, pos, SoundEvents.f_12088_, SoundSource.BLOCKS, 0.8F, nextPos == 0 ? 0.6F : 0.8F);

            // 周囲のブロックに信号更新を通知 (Update neighbors)
            level.m_46672_(pos, this);
            // The old state's facing is the same as the new one, since only SHIELD_POSITION
            // changed; the support block has to be told because the strong signal at 0 passes
            // through it.
            level.m_46672_(pos.m_121945_(state.m_61143_(FACING).m_122424_()), this);

            BlockEntity blockEntity = level.m_7702_(pos);
            // If the block entity is missing or of another type, the rotation call is just
            // skipped.
            if (blockEntity instanceof WallShieldLeverBlockEntity shieldBE) {
                shieldBE.rotateToPosition(nextPos);
            }
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Override
    public boolean m_7899_(BlockState state) {
        // The block counts as a signal source in every state, even while m_6378_ returns 0.
        return true;
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // The weak signal is 15 on every side at position 0; position 2, for example, gives 0
        // everywhere.
        return state.m_61143_(SHIELD_POSITION) == 0 ? 15 : 0;
    }

    @Override
    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // A strong signal of 15 goes only to the query whose direction equals FACING, and only at
        // position 0.
        return state.m_61143_(SHIELD_POSITION) == 0 && state.m_61143_(FACING) == direction ? 15 : 0;
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // This render shape leaves the drawing to the block entity's renderer rather than a baked
        // block model.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return switch (state.m_61143_(FACING)) {
            case SOUTH -> SHAPE_SOUTH;
            case WEST -> SHAPE_WEST;
            case EAST -> SHAPE_EAST;
            default -> SHAPE_NORTH;
        };
    }

    @Override
    public void initializeClient(Consumer<IClientBlockExtensions> consumer) {
        // Breaking shows the particles of Blocks.f_50009_ in its default state. Returning true
        // from both hooks stops the default particles, so hitting the lever shows none.
        consumer.accept(new IClientBlockExtensions() {
            @Override
            public boolean addDestroyEffects(BlockState state, Level level, BlockPos pos, ParticleEngine manager) {
                manager.m_107355_(pos, Blocks.f_50009_.m_49966_());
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
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return new WallShieldLeverBlockEntity(blockPos, blockState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // m_152132_ gives this ticker only when the requested type is the registered lever type,
        // otherwise null. Since the level side is not checked, the ticker runs on client and
        // server alike.
        return m_152132_(type,
                FrogiBlockEntities.WALL_SHIELD_LEVER_BE.get(),
                (blockLevel, blockPos, blockState, blockEntity) -> WallShieldLeverBlockEntity.tick(blockLevel, blockPos, blockState, blockEntity));
    }
}
