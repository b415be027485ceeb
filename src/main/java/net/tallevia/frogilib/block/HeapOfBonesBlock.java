/*
 * Keeps a pile of one to four items on a floor one pixel thick, together with a facing and a
 * waterlogged flag. The count goes up in two ways. Using Items.f_42500_ on the pile raises it in
 * m_6227_. A placement can also target the pile: m_6864_ allows it and m_5573_ returns the
 * existing state plus one. A waterlogged pile reports the Fluids.f_76193_ fluid and schedules that
 * fluid on every neighbour update. A pile that fails its support test on an update from below
 * becomes the Blocks.f_50016_ default state.
 */
package net.tallevia.frogilib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HeapOfBonesBlock extends Block implements SimpleWaterloggedBlock {
    /**
     * The cap of 4 is also written as a literal in m_6227_, m_6864_ and m_5573_, so changing this
     * range means changing those checks too.
     */
    public static final IntegerProperty BONES = IntegerProperty.m_61631_("bones", 1, 4);
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * One unit high out of 16 across the full footprint; m_5940_ returns it for every count, so
     * the shape does not grow with the pile.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 1.0D, 16.0D);

    public HeapOfBonesBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New piles in m_5573_ start from this default, so a fresh pile holds one bone, faces
        // north and is not waterlogged until set otherwise.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(BONES, 1)
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(WATERLOGGED, false));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.m_7495_();
        BlockState belowState = level.m_8055_(below);
        // Either check on the upward face of the block below is enough for support.
        return m_49863_(level, below, Direction.UP) || belowState.m_60783_(level, below, Direction.UP);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Support is rechecked only when the change comes from below, and an unsupported pile
        // returns early, so no fluid tick is scheduled for it.
        if (direction == Direction.DOWN && !state.m_60710_(level, pos)) {
            return Blocks.f_50016_.m_49966_();
        }
        if (state.m_61143_(WATERLOGGED)) {
            // Schedules Fluids.f_76193_ at this position after that fluid's own delay, so the
            // fluid held in this cell reacts to the neighbour change.
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.m_21120_(hand);
        int bones = state.m_61143_(BONES);

        // Acts only when the hand holds Items.f_42500_ and there is room; for example, 3 bones
        // become 4, while at 4 the use falls through to super.
        if (stack.m_150930_(Items.f_42500_) && bones < 4) {
            // The state change, the sound and the item use run only when level.f_46443_ is false,
            // and the same flag picks the result returned below.
            if (!level.f_46443_) {
                level.m_7731_(pos, state.m_61124_(BONES, bones + 1), 3);
                level.m_5594_(null, pos, SoundEvents.f_11711_, SoundSource.BLOCKS, 1.0f, 1.0f);
                // One item is taken only when the player's m_150110_().f_35937_ flag is false.
                if (!player.m_150110_().f_35937_) {
                    stack.m_41774_(1);
                }
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        return super.m_6227_(state, level, pos, player, hand, hit);
    }

    @Override
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        // Returning true lets a placement with Items.f_42500_ go into this cell instead of beside
        // it, while the count is under 4 and context.m_7078_() is false; m_5573_ then adds the
        // bone.
        if (!context.m_7078_() && context.m_43722_().m_150930_(Items.f_42500_) && state.m_61143_(BONES) < 4) {
            return true;
        }
        return super.m_6864_(state, context);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        BlockState existing = context.m_43725_().m_8055_(pos);

        // Placing into an existing pile keeps its FACING and WATERLOGGED and adds one, capped at
        // 4, so 2 becomes 3.
        if (existing.m_60713_(this)) {
            return existing.m_61124_(BONES, Math.min(4, existing.m_61143_(BONES) + 1));
        } else {
            FluidState fluid = context.m_43725_().m_6425_(pos);
            // A fresh pile is waterlogged only if the cell already holds Fluids.f_76193_ fluid.
            boolean waterlogged = fluid.m_76152_() == Fluids.f_76193_;
            return this.m_49966_()
                    .m_61124_(FACING, context.m_8125_().m_122424_())
                    .m_61124_(WATERLOGGED, waterlogged);
        }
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
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All three properties must be registered here, or the m_61124_ calls that set them fail.
        builder.m_61104_(BONES, FACING, WATERLOGGED);
    }
}
