/*
 * A three-block horizontal structure. A MIDDLE block holds the block entity and the only rendered
 * model; a HEAD part sits one step ahead along FACING and a FOOT part one step behind. Placement
 * checks both neighbour spots and then writes HEAD and FOOT on the server. Every neighbour update
 * makes each part check its partners and turn to air if the chain is broken. Breaking any part
 * drops the MIDDLE inventory and clears the other parts. Using any part, or powering it with
 * redstone, opens all three through one shared routine, and use also opens the MIDDLE entity's
 * menu.
 */
package net.tallevia.frogilib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.tallevia.frogilib.block.entity.SarcophagusBlockEntity;
import net.tallevia.frogilib.sound.FrogiSounds;

import org.jetbrains.annotations.Nullable;

public class SarcophagusBlock extends HorizontalDirectionalBlock implements EntityBlock {
    public static final BooleanProperty OPEN = BlockStateProperties.f_61446_;
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Records which of the three positions a state fills; the serialized names come from
     * SarcophagusPart.
     */
    public static final EnumProperty<SarcophagusPart> PART = EnumProperty.m_61587_("part", SarcophagusPart.class);

    public SarcophagusBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(OPEN, false)
                .m_61124_(PART, SarcophagusPart.MIDDLE));
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotation changes only FACING, and PART stays as it is, so HEAD is still ahead of MIDDLE
        // after the structure turns.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // A mirror is turned into a rotation of FACING, which keeps the HEAD–MIDDLE–FOOT order
        // along the new facing.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public PushReaction getPistonPushReaction(BlockState state) {
        // Pistons cannot move any part, since a moved part would split the chain and the others
        // would fall to air.
        return PushReaction.BLOCK;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, OPEN, PART);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Only MIDDLE gets a block entity. HEAD and FOOT have none, so inventory, drop and menu
        // calls first go through getMiddlePos.
        return state.m_61143_(PART) == SarcophagusPart.MIDDLE ? new SarcophagusBlockEntity(pos, state) : null;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // HEAD and FOOT render nothing, so the visible model comes only from the MIDDLE block.
        return state.m_61143_(PART) == SarcophagusPart.MIDDLE ? RenderShape.MODEL : RenderShape.INVISIBLE;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Direction facing = context.m_8125_();
        BlockPos pos = context.m_8083_();
        Level level = context.m_43725_();

        // Example: facing north with the target at (0,64,0), HEAD goes at (0,64,−1) and FOOT at
        // (0,64,1).
        BlockPos headPos = pos.m_121945_(facing);
        BlockPos footPos = pos.m_121945_(facing.m_122424_());

        // Both side spots must be replaceable by this placement and inside the world border.
        // Otherwise null cancels the whole placement, so no half-built structure can exist.
        if (level.m_8055_(headPos).m_60629_(context) && level.m_8055_(footPos).m_60629_(context) &&
                level.m_6857_().m_61937_(headPos) && level.m_6857_().m_61937_(footPos)) {
            return this.m_49966_().m_61124_(FACING, facing).m_61124_(PART, SarcophagusPart.MIDDLE);
        }

        return null;
    }

    /**
     * Neighbour parts are written on the server only, after the MIDDLE is in place, with flag 3 so
     * clients receive the update; HEAD adds 16 to skip shape updates, since MIDDLE would find no
     * FOOT yet and turn to air.
     */
    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.m_6402_(level, pos, state, placer, stack);

        if (!level.f_46443_) {
            // HEAD and FOOT copy FACING and OPEN from the placed MIDDLE state and change only
            // PART.
            Direction facing = state.m_61143_(FACING);
            BlockPos headPos = pos.m_121945_(facing);
            BlockPos footPos = pos.m_121945_(facing.m_122424_());

            level.m_7731_(headPos, state.m_61124_(PART, SarcophagusPart.HEAD), 19);
            level.m_7731_(footPos, state.m_61124_(PART, SarcophagusPart.FOOT), 3);
        }
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        SarcophagusPart part = state.m_61143_(PART);
        Direction facing = state.m_61143_(FACING);
        // MIDDLE needs a matching HEAD ahead and FOOT behind, while HEAD and FOOT each need a
        // matching MIDDLE. Facing must agree everywhere, so a neighbour with another facing counts
        // as broken.
        boolean validStructure = true;

        if (part == SarcophagusPart.MIDDLE) {
            BlockState headState = level.m_8055_(pos.m_121945_(facing));
            BlockState footState = level.m_8055_(pos.m_121945_(facing.m_122424_()));

            if (!headState.m_60713_(this) || headState.m_61143_(PART) != SarcophagusPart.HEAD || headState.m_61143_(FACING) != facing ||
                    !footState.m_60713_(this) || footState.m_61143_(PART) != SarcophagusPart.FOOT || footState.m_61143_(FACING) != facing) {
                validStructure = false;
            }
        } else if (part == SarcophagusPart.HEAD) {
            BlockState middleState = level.m_8055_(pos.m_121945_(facing.m_122424_()));

            if (!middleState.m_60713_(this) || middleState.m_61143_(PART) != SarcophagusPart.MIDDLE || middleState.m_61143_(FACING) != facing) {
                validStructure = false;
            }
        } else if (part == SarcophagusPart.FOOT) {
            BlockState middleState = level.m_8055_(pos.m_121945_(facing));

            if (!middleState.m_60713_(this) || middleState.m_61143_(PART) != SarcophagusPart.MIDDLE || middleState.m_61143_(FACING) != facing) {
                validStructure = false;
            }
        }

        if (!validStructure) {
            // Turning to air updates the neighbours in turn, so damage spreads. Example: if FOOT
            // goes, MIDDLE finds no FOOT and becomes air, then HEAD finds no MIDDLE and becomes
            // air too.
            return net.minecraft.world.level.block.Blocks.f_50016_.m_49966_();
        }

        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        if (!level.f_46443_) {
            SarcophagusPart part = state.m_61143_(PART);
            Direction facing = state.m_61143_(FACING);
            // The part being broken may be HEAD or FOOT, so the inventory is always read from the
            // MIDDLE position.
            BlockPos middlePos = getMiddlePos(pos, part, facing);

            BlockEntity blockEntity = level.m_7702_(middlePos);
            if (blockEntity instanceof SarcophagusBlockEntity sarcophagusBlockEntity) {
                Containers.m_19002_(level, middlePos, sarcophagusBlockEntity);
            }

            BlockPos footPos = middlePos.m_121945_(facing.m_122424_());
            BlockPos headPos = middlePos.m_121945_(facing);

            // The part being broken is skipped, because normal breaking removes it. Spots that now
            // hold other blocks are skipped as well. Flag 35 includes 32, which stops the removed
            // parts from dropping items themselves.
            for (BlockPos removePos : new BlockPos[]{footPos, middlePos, headPos}) {
                if (!removePos.equals(pos) && level.m_8055_(removePos).m_60713_(this)) {
                    level.m_7731_(removePos, net.minecraft.world.level.block.Blocks.f_50016_.m_49966_(), 35);
                }
            }
        }

        super.m_5707_(level, pos, state, player);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        // All work is on the server. The method never returns PASS, so holding any item still
        // opens the sarcophagus and never lets the item act.
        if (!level.f_46443_) {
            SarcophagusPart part = state.m_61143_(PART);
            Direction facing = state.m_61143_(FACING);
            BlockPos middlePos = getMiddlePos(pos, part, facing);

            // Opens the structure only on the first use, which also limits the sound and particles
            // to that one time.
            if (!state.m_61143_(OPEN)) {
                openAllParts(level, pos, state);
            }

            BlockEntity blockEntity = level.m_7702_(middlePos);
            if (blockEntity instanceof MenuProvider menuProvider) {
                player.m_5893_(menuProvider);
            }
        }

        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Any signal reaching any part opens the whole structure; this handler never closes it.
        if (!level.f_46443_ && !state.m_61143_(OPEN) && level.m_276867_(pos)) {
            openAllParts(level, pos, state);
        }
    }

    /**
     * Derives MIDDLE from whichever part fired, then sets OPEN with flag 3 on each of the three
     * spots that still hold this block and are closed. The sound and particles play once per call.
     */
    private void openAllParts(Level level, BlockPos triggeredPos, BlockState triggeredState) {
        SarcophagusPart part = triggeredState.m_61143_(PART);
        Direction facing = triggeredState.m_61143_(FACING);
        BlockPos middlePos = getMiddlePos(triggeredPos, part, facing);

        BlockPos footPos = middlePos.m_121945_(facing.m_122424_());
        BlockPos headPos = middlePos.m_121945_(facing);

        for (BlockPos partPos : new BlockPos[]{footPos, middlePos, headPos}) {
            BlockState partState = level.m_8055_(partPos);
            if (partState.m_60713_(this) && !partState.m_61143_(OPEN)) {
                level.m_7731_(partPos, partState.m_61124_(OPEN, true), 3);
            }
        }

        level.m_5594_(null, middlePos, FrogiSounds.AMBUSH.get(),
                SoundSource.BLOCKS, 1.0F, 1.2F);

        if (level instanceof ServerLevel serverLevel) {
            // The server sends two particles around the top of MIDDLE, spread 0.3, 0.2 and 0.3 on
            // x, y and z, at speed 0.05.
            serverLevel.m_8767_(
                    ParticleTypes.f_123813_,
                    middlePos.m_123341_() + 0.5,
                    middlePos.m_123342_() + 0.8,
                    middlePos.m_123343_() + 0.5,
                    2,
                    0.3, 0.2, 0.3,
                    0.05
            );
        }
    }

    /**
     * The reverse of the placement offsets. Example: HEAD at (0,64,−1) facing north steps south,
     * back to (0,64,0).
     */
    private BlockPos getMiddlePos(BlockPos pos, SarcophagusPart part, Direction facing) {
        return switch (part) {
            case HEAD -> pos.m_121945_(facing.m_122424_());
            case FOOT -> pos.m_121945_(facing);
            case MIDDLE -> pos;
        };
    }
}
