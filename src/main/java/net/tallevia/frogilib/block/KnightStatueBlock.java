/*
 * Builds a statue three blocks tall from LOWER, MIDDLE and UPPER parts stacked in one column, all
 * sharing a horizontal facing. m_5573_ yields a state only when there is room above, and m_6402_
 * then writes the MIDDLE and UPPER parts over the placed LOWER. m_7417_ keeps the column whole by
 * turning any part whose vertical partner is wrong into the Blocks.f_50016_ default state. On the
 * server, m_6861_ replaces a whole column with a KnightStatueEntity when level.m_276867_ holds at
 * any part. m_5707_ handles removal by a player for whom m_7500_() is true.
 */
package net.tallevia.frogilib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.StringRepresentable;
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
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.tallevia.frogilib.entity.FrogiEntities;
import net.tallevia.frogilib.entity.KnightStatueEntity;

import org.jetbrains.annotations.Nullable;

public class KnightStatueBlock extends HorizontalDirectionalBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Each state stores its part under the lowercase name that StatuePart returns from m_7912_.
     */
    public static final EnumProperty<StatuePart> PART = EnumProperty.m_61587_("part", StatuePart.class);

    public KnightStatueBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Every part is built from this default, so only FACING and PART tell the three parts
        // apart.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(PART, StatuePart.LOWER));
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public PushReaction getPistonPushReaction(BlockState state) {
        // A piston can't move one part away from the other two, which would split the column.
        return PushReaction.BLOCK;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, PART);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        Level level = context.m_43725_();
        // y must be below level.m_151558_() minus 2, so the UPPER part stays under that height; if
        // it is 320, the lower part sits at 317 or lower and UPPER at 319 or lower.
        if (pos.m_123342_() < level.m_151558_() - 2 &&
                level.m_8055_(pos.m_7494_()).m_60629_(context) &&
                level.m_8055_(pos.m_6630_(2)).m_60629_(context)) {
            return this.m_49966_()
                    .m_61124_(FACING, context.m_8125_().m_122424_())
                    .m_61124_(PART, StatuePart.LOWER);
        }
        // Returns null when a cell above fails its check or the column would be too high.
        return null;
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        Direction facing = state.m_61143_(FACING);
        // The parts are written bottom-up, MIDDLE then UPPER, and each copies the FACING of the
        // placed lower part.
        level.m_7731_(pos.m_7494_(), this.m_49966_().m_61124_(FACING, facing).m_61124_(PART, StatuePart.MIDDLE), 3);
        level.m_7731_(pos.m_6630_(2), this.m_49966_().m_61124_(FACING, facing).m_61124_(PART, StatuePart.UPPER), 3);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        StatuePart part = state.m_61143_(PART);
        // Only vertical neighbours count, and each part checks just the sides where a partner must
        // be: LOWER above, MIDDLE both ways, UPPER below. For example, a MIDDLE that finds
        // anything but a LOWER below it turns into the Blocks.f_50016_ default state.
        if (direction.m_122434_() == Direction.Axis.Y) {
            if (part == StatuePart.LOWER && direction == Direction.UP) {
                if (!neighborState.m_60713_(this) || neighborState.m_61143_(PART) != StatuePart.MIDDLE) {
                    return Blocks.f_50016_.m_49966_();
                }
            } else if (part == StatuePart.MIDDLE) {
                if (direction == Direction.DOWN && (!neighborState.m_60713_(this) || neighborState.m_61143_(PART) != StatuePart.LOWER)) {
                    return Blocks.f_50016_.m_49966_();
                }
                if (direction == Direction.UP && (!neighborState.m_60713_(this) || neighborState.m_61143_(PART) != StatuePart.UPPER)) {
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
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        super.m_6861_(state, level, pos, block, fromPos, isMoving);
        if (!level.m_5776_() && level.m_276867_(pos)) {
            StatuePart part = state.m_61143_(PART);
            // Finds the base from whichever part got the update; an UPPER at y 70 gives a lower at
            // 68 and a middle at 69.
            BlockPos lowerPos = switch (part) {
                case LOWER -> pos;
                case MIDDLE -> pos.m_7495_();
                case UPPER -> pos.m_6625_(2);
            };
            BlockPos middlePos = lowerPos.m_7494_();
            BlockPos upperPos = lowerPos.m_6630_(2);

            BlockState lowerState = level.m_8055_(lowerPos);
            BlockState middleState = level.m_8055_(middlePos);
            BlockState upperState = level.m_8055_(upperPos);

            // All three cells are read again and must hold this block with the right parts, so a
            // broken column spawns nothing.
            if (lowerState.m_60713_(this) && lowerState.m_61143_(PART) == StatuePart.LOWER &&
                    middleState.m_60713_(this) && middleState.m_61143_(PART) == StatuePart.MIDDLE &&
                    upperState.m_60713_(this) && upperState.m_61143_(PART) == StatuePart.UPPER) {

                Direction facing = lowerState.m_61143_(FACING);
                // Flag 51 is 3 plus 16 plus 32. It removes the parts top-down without drops, so the
                // spawned knight doesn't also leave items behind; 16 keeps a removed part's shape
                // update from breaking the next part, with drops, before its own turn.
                level.m_7731_(upperPos, Blocks.f_50016_.m_49966_(), 51);
                level.m_7731_(middlePos, Blocks.f_50016_.m_49966_(), 51);
                level.m_7731_(lowerPos, Blocks.f_50016_.m_49966_(), 51);

                // The blocks are already gone by now, so if m_20615_ returns null the statue
                // disappears and no entity takes its place.
                KnightStatueEntity knight = FrogiEntities.KNIGHT_STATUE_MOB.get().m_20615_(level);
                if (knight != null) {
                    // The knight stands at the centre of the lower block's footprint, on its base
                    // y. Its yaw, body and head rotation all come from the statue's FACING.
                    float yRot = facing.m_122435_();
                    knight.m_7678_(lowerPos.m_123341_() + 0.5D, lowerPos.m_123342_(), lowerPos.m_123343_() + 0.5D, yRot, 0.0F);
                    knight.m_5618_(yRot);
                    knight.m_5616_(yRot);
                    level.m_7967_(knight);
                }
            }
        }
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The shape is 15.9 units high out of 16, just short of a full block.
        return m_49796_(0, 0, 0, 16, 15.9, 16);
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // When player.m_7500_() is true on the server, hitting any part removes the LOWER part
        // with flag 35. That is 3 plus 32, without the 16 in 51, so the other parts still get
        // their neighbour updates. Level event 2001 is then sent with the lower state's id.
        if (!level.f_46443_ && player.m_7500_()) {
            StatuePart part = state.m_61143_(PART);
            BlockPos lowerPos = switch (part) {
                case LOWER -> pos;
                case MIDDLE -> pos.m_7495_();
                case UPPER -> pos.m_6625_(2);
            };
            BlockState lowerState = level.m_8055_(lowerPos);
            // If the base cell is not an intact LOWER part, nothing extra happens and super
            // handles only the part that was hit.
            if (lowerState.m_60713_(this) && lowerState.m_61143_(PART) == StatuePart.LOWER) {
                level.m_7731_(lowerPos, Blocks.f_50016_.m_49966_(), 35);
                level.m_5898_(player, 2001, lowerPos, Block.m_49956_(lowerState));
            }
        }
        super.m_5707_(level, pos, state, player);
    }

    /**
     * The switch expressions in m_6861_ and m_5707_ cover every value, so a new part must be added
     * to both or they won't compile.
     */
    public enum StatuePart implements StringRepresentable {
        LOWER("lower"),
        MIDDLE("middle"),
        UPPER("upper");

        private final String name;

        StatuePart(String name) {
            this.name = name;
        }

        @Override
        public String m_7912_() {
            return this.name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }
}
