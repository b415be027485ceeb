/*
 * Builds a two-block lying figure from a FOOT block at the placed position and a HEAD block one
 * step along its facing. Placement checks that the head spot is free, and the head is added after
 * the foot is placed. Only the foot renders a model, but both parts share a low box shaped by the
 * facing axis. Each part checks its partner on neighbour updates, and creative breaking clears the
 * partner directly.
 */
package net.tallevia.frogilib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class LyingSkeleton extends HorizontalDirectionalBlock {
    /**
     * Reuses the bed FOOT/HEAD property, where FOOT is the placed block and HEAD lies in front of
     * it along the facing.
     */
    public static final EnumProperty<BedPart> PART = BlockStateProperties.f_61391_;

    /**
     * Both boxes are 7 units high and 12 units wide, centred on the block; SHAPE_Z runs the full
     * length on z, and SHAPE_X runs it on x.
     */
    protected static final VoxelShape SHAPE_Z = Block.m_49796_(2.0, 0.0, 0.0, 14.0, 7.0, 16.0);
    protected static final VoxelShape SHAPE_X = Block.m_49796_(0.0, 0.0, 2.0, 16.0, 7.0, 14.0);

    public LyingSkeleton(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(f_54117_, Direction.NORTH)
                .m_61124_(PART, BedPart.FOOT));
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
        // Pistons are refused, since moving one part alone would break the pairing checked below.
        return PushReaction.BLOCK; 
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, PART);
    }

    // Only the foot part renders the model; the head part is invisible
    @Override
    public RenderShape m_7514_(BlockState state) {
        return state.m_61143_(PART) == BedPart.FOOT ? RenderShape.MODEL : RenderShape.INVISIBLE;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.m_61143_(f_54117_);
        // Both parts get the same box, chosen by the facing axis alone.
        return (facing == Direction.NORTH || facing == Direction.SOUTH) ? SHAPE_Z : SHAPE_X;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The facing is the context's horizontal direction itself, not its opposite, so the head
        // extends that way from the foot.
        Direction facing = context.m_8125_();
        BlockPos pos = context.m_8083_();
        BlockPos headPos = pos.m_121945_(facing);
        Level level = context.m_43725_();

        // The head spot must be replaceable and pass the m_6857_() check; otherwise, returning
        // null refuses the placement.
        if (level.m_8055_(headPos).m_60629_(context) && level.m_6857_().m_61937_(headPos)) {
            return this.m_49966_()
                    .m_61124_(f_54117_, facing)
                    .m_61124_(PART, BedPart.FOOT);
        }
        return null;
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.m_6402_(level, pos, state, placer, stack);
        // The head is written only where level.f_46443_ is false, as a copy of the foot state with
        // PART changed, so it keeps the same facing.
        if (!level.f_46443_) {
            Direction facing = state.m_61143_(f_54117_);
            BlockPos headPos = pos.m_121945_(facing);
            level.m_7731_(headPos, state.m_61124_(PART, BedPart.HEAD), 3);
        }
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        BedPart part = state.m_61143_(PART);
        Direction facing = state.m_61143_(f_54117_);
        // FOOT looks for its partner along facing, and HEAD looks the opposite way. For example, a
        // foot facing EAST checks east, and its head checks west.
        Direction partnerDirection = (part == BedPart.FOOT) ? facing : facing.m_122424_();

        if (direction == partnerDirection) {
            // A partner that is missing, a different block, or the same part (for example, two
            // heads touching) turns this part into Blocks.f_50016_'s default state.
            if (!neighborState.m_60713_(this) || neighborState.m_61143_(PART) == part) {
                return Blocks.f_50016_.m_49966_();
            }
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // In creative mode, remove the other part directly so it doesn't drop anything
        if (!level.f_46443_ && player.m_7500_()) {
            BedPart part = state.m_61143_(PART);
            Direction facing = state.m_61143_(f_54117_);
            // Finds the partner with the same direction rule the neighbour check uses.
            BlockPos otherPartPos = (part == BedPart.FOOT) ? pos.m_121945_(facing) : pos.m_121945_(facing.m_122424_());
            
            BlockState otherPartState = level.m_8055_(otherPartPos);
            // Only a block of this type holding the other part is cleared.
            if (otherPartState.m_60713_(this) && otherPartState.m_61143_(PART) != part) {
                level.m_7731_(otherPartPos, Blocks.f_50016_.m_49966_(), 35);
                level.m_5898_(player, 2001, otherPartPos, Block.m_49956_(otherPartState));
            }
        }
        // The clicked part still goes through the superclass call.
        super.m_5707_(level, pos, state, player);
    }
}
