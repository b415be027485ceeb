/*
 * Builds a three-block statue stacked as LOWER, MIDDLE one above it, and UPPER two above it. Every
 * part stores its facing and a HAS_SWORD flag. Placement only creates the LOWER state, and the
 * other two parts are added after the block is placed. Using the sword item on any part arms all
 * three parts and consumes one item. An armed LOWER part returns 5 from the integer method, and
 * every other case returns 0. Each part checks its vertical partners, so breaking one part removes
 * the others, and only the LOWER part drops the sword.
 */
package net.tallevia.frogilib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.tallevia.frogilib.item.FrogiItems;

import org.jetbrains.annotations.Nullable;

public class KnightStatueLeverBlock extends HorizontalDirectionalBlock {
    /**
     * Reuses the parent's f_54117_ property, so the rotation and mirror overrides work on the same
     * direction the parent defines.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Marks which of the three stacked blocks a state is; values serialize through
     * StatuePart.m_7912_ as lower, middle and upper.
     */
    public static final EnumProperty<StatuePart> PART = EnumProperty.m_61587_("part", StatuePart.class);
    /**
     * Kept equal across the stack: placement copies it upward, and the interaction sets it on each
     * part.
     */
    public static final BooleanProperty HAS_SWORD = BooleanProperty.m_61465_("has_sword");

    public KnightStatueLeverBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Default is a NORTH-facing, unarmed LOWER part; placement overrides the facing.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(PART, StatuePart.LOWER)
                .m_61124_(HAS_SWORD, false));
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
    public PushReaction getPistonPushReaction(BlockState state) {
        // Pistons are refused, since moving one part alone would leave its partners unmatched and
        // trigger the removal checks below.
        return PushReaction.BLOCK; 
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, PART, HAS_SWORD);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only an unarmed statue reacts to the sword item; an armed statue, or any other item,
        // falls through to the superclass call at the end.
        if (!state.m_61143_(HAS_SWORD)) {
            ItemStack stack = player.m_21120_(hand);
            if (stack.m_150930_(FrogiItems.KNIGHT_STATUE_SWORD_ITEM.get())) {
                // World changes happen only where level.f_46443_ is false; both sides still return
                // the result built from that flag.
                if (!level.f_46443_) {
                    // Resolving the base first lets a click on any part update the whole stack;
                    // e.g. a click on UPPER at y=66 gives a base at y=64.
                    BlockPos bottomPos = getLowerPos(pos, state.m_61143_(PART));
                    // Mark all three parts of the statue as holding the sword
                    for (int i = 0; i < 3; i++) {
                        BlockPos partPos = bottomPos.m_6630_(i);
                        BlockState partState = level.m_8055_(partPos);
                        // A position that no longer holds this block is skipped rather than
                        // overwritten.
                        if (partState.m_60713_(this)) {
                            level.m_7731_(partPos, partState.m_61124_(HAS_SWORD, true), 3);
                        }
                    }
                    level.m_46672_(bottomPos, this);
                    // The sound is played at the clicked part, not at the base.
                    level.m_5594_(null, pos, SoundEvents.f_11677_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    // One item is used up unless the player's m_150110_().f_35937_ flag is set.
                    if (!player.m_150110_().f_35937_) {
                        stack.m_41774_(1);
                    }
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }
        }
        return super.m_6227_(state, level, pos, player, hand, hit);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only when the new state belongs to a different block, so property-only changes such
        // as setting HAS_SWORD skip both the drop and the superclass call.
        if (!state.m_60713_(newState.m_60734_())) {
            // Only the lower part drops the sword, so it is dropped once per statue
            if (!level.f_46443_ && state.m_61143_(HAS_SWORD) && state.m_61143_(PART) == StatuePart.LOWER) {
                m_49840_(level, pos, new ItemStack(FrogiItems.KNIGHT_STATUE_SWORD_ITEM.get()));
            }
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }

    /**
     * Derives the base from PART alone: MIDDLE is one below, UPPER is two below, and LOWER is the
     * position itself. Callers must check what block is actually at the result.
     */
    private BlockPos getLowerPos(BlockPos pos, StatuePart part) {
        if (part == StatuePart.MIDDLE) 
            return pos.m_7495_();
        if (part == StatuePart.UPPER) 
            return pos.m_6625_(2);
        return pos;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        Level level = context.m_43725_();
        // The stack needs y+2 to stay below m_151558_(). For example, with a limit of 320, y=317
        // passes and puts UPPER at 319, while y=318 is refused. Both blocks above must also be
        // replaceable.
        if (pos.m_123342_() < level.m_151558_() - 2 &&
            level.m_8055_(pos.m_7494_()).m_60629_(context) &&
            level.m_8055_(pos.m_6630_(2)).m_60629_(context)) {
            // Facing is the opposite of the context's horizontal direction, and the state always
            // starts as an unarmed LOWER part.
            return this.m_49966_()
                    .m_61124_(FACING, context.m_8125_().m_122424_())
                    .m_61124_(PART, StatuePart.LOWER)
                    .m_61124_(HAS_SWORD, false);
        }
        // Null refuses the placement, so no part is created.
        return null;
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // Copying facing and HAS_SWORD from the placed state keeps all three parts in agreement.
        Direction facing = state.m_61143_(FACING);
        boolean hasSword = state.m_61143_(HAS_SWORD);
        level.m_7731_(pos.m_7494_(), this.m_49966_().m_61124_(FACING, facing).m_61124_(PART, StatuePart.MIDDLE).m_61124_(HAS_SWORD, hasSword), 3);
        level.m_7731_(pos.m_6630_(2), this.m_49966_().m_61124_(FACING, facing).m_61124_(PART, StatuePart.UPPER).m_61124_(HAS_SWORD, hasSword), 3);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        StatuePart part = state.m_61143_(PART);
        // Only vertical neighbours matter: LOWER checks upward, UPPER checks downward, and MIDDLE
        // checks both ways. A missing or wrong partner turns this part into Blocks.f_50016_'s
        // default state. For example, breaking UPPER clears MIDDLE, whose update then clears
        // LOWER.
        if (direction.m_122434_() == Direction.Axis.Y) {
            if (part == StatuePart.LOWER && direction == Direction.UP) {
                if (!neighborState.m_60713_(this) || neighborState.m_61143_(PART) != StatuePart.MIDDLE) {
                    return Blocks.f_50016_.m_49966_(); 
                }
            } else if (part == StatuePart.MIDDLE) {
                if (direction == Direction.DOWN && (!neighborState.m_60713_(this) || neighborState.m_61143_(PART) != StatuePart.LOWER)) {
                    return Blocks.f_50016_.m_49966_();
                } else if (direction == Direction.UP && (!neighborState.m_60713_(this) || neighborState.m_61143_(PART) != StatuePart.UPPER)) {
                    return Blocks.f_50016_.m_49966_();
                }
            } else if (part == StatuePart.UPPER && direction == Direction.DOWN) {
                if (!neighborState.m_60713_(this) || neighborState.m_61143_(PART) != StatuePart.MIDDLE) {
                    return Blocks.f_50016_.m_49966_();
                }
            }
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public boolean m_7899_(BlockState state) {
        // True for every part; the value returned below decides what each part gives.
        return true;
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Only the LOWER part of an armed statue gives 5, in any direction; MIDDLE, UPPER and
        // unarmed parts give 0.
        if (state.m_61143_(HAS_SWORD) && state.m_61143_(PART) == StatuePart.LOWER) {
            return 5; 
        }
        return 0;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The same box is used for every part and state: full width and 15.9 of 16 units tall.
        return Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 15.9D, 16.0D);
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // In creative mode, remove the lower part directly so it doesn't drop anything
        if (!level.f_46443_ && player.m_7500_()) {
            StatuePart part = state.m_61143_(PART);
            BlockPos bottomPos = getLowerPos(pos, part);
            BlockState bottomState = level.m_8055_(bottomPos);
            // Acts only if the resolved base really holds a LOWER part of this block; a broken
            // stack is left to the neighbour checks.
            if (bottomState.m_60713_(this) && bottomState.m_61143_(PART) == StatuePart.LOWER) {
                // The sword is taken out first, without updates, so the removal hook drops none.
                level.m_7731_(bottomPos, bottomState.m_61124_(HAS_SWORD, false), 20);
                level.m_7731_(bottomPos, Blocks.f_50016_.m_49966_(), 35);
                level.m_5898_(player, 2001, bottomPos, Block.m_49956_(bottomState));
            }
        }
        // The clicked part still goes through the superclass call; when it is the LOWER part, it
        // has already been replaced above.
        super.m_5707_(level, pos, state, player);
    }

    /**
     * Names the three stack positions, with one lowercase string serving both m_7912_ and
     * toString.
     */
    public enum StatuePart implements StringRepresentable {
        LOWER("lower"), MIDDLE("middle"), UPPER("upper");

        private final String name;
        StatuePart(String name) { this.name = name; }
        
        @Override
        public String m_7912_() { 
            return name; 
        }
        
        @Override
        public String toString() { 
            return name; 
        }
    }
}
