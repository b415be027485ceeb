/*
 * A waterloggable brazier whose block state holds a LIT flag and a WATERLOGGED flag, and whose
 * light level follows LIT. A shovel puts it out. Flint and steel, a fire charge or a burning
 * projectile lights it, but only while it is dry. Water in the block keeps it unlit: placement,
 * neighbour updates and fluid placement all clear LIT when water is present. While lit, the
 * client-side tick adds occasional crackle sounds and two particle streams from the same point.
 */
package net.tallevia.frogilib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.FireChargeItem;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.tallevia.frogilib.particle.FrogiParticles;

import org.jetbrains.annotations.Nullable;

public class NecroBrazier extends Block implements SimpleWaterloggedBlock {
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    /**
     * Box in sixteenths of a block: x and z run from 1 to 15, and y runs from 0 to 20, so the
     * shape rises 4/16 above its own block.
     */
    private static final VoxelShape SHAPE =
            Block.m_49796_(1, 0, 1, 15, 20, 15);

    public NecroBrazier(BlockBehaviour.Properties properties) {
        // Light comes from the state, 11 when LIT and 0 otherwise, so every code path that flips
        // LIT also changes the light with no extra work.
        super(properties.m_60953_(
                s -> s.m_61143_(LIT) ? 11 : 0));
        // Defaults to lit and dry; the placement method below replaces both values from the fluid
        // at the target spot.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(LIT, true)
                .m_61124_(WATERLOGGED, false));
    }

    /* Shape */

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // One fixed box for every state, so lit, unlit and waterlogged braziers share the same
        // outline.
        return SHAPE;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both flags must be registered here, or setting them in the constructor and elsewhere
        // would fail for an unknown property.
        builder.m_61104_(LIT, WATERLOGGED);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Only a lit brazier reacts to a shovel, and only an unlit, dry one reacts to an igniter;
        // every other item or state returns PASS so normal item use goes on.
        ItemStack itemStack = player.m_21120_(hand);
        boolean lit = state.m_61143_(LIT);
        if (lit && itemStack.m_41720_() instanceof ShovelItem) {
            if (!level.f_46443_) {
                // Flag 11 combines 1, 2 and 8: notify neighbours, send the change to clients and
                // re-render at once.
                level.m_7731_(pos, state.m_61124_(LIT, false), 11);
                // Costs one durability; the callback runs only if the tool breaks, for the hand
                // that held it.
                itemStack.m_41622_(1, player, (p) -> p.m_21190_(hand));
            }
            // Runs on both sides with the player as source, so the acting client hears it at once
            // and the server plays it for everyone else.
            level.m_5594_(player, pos, SoundEvents.f_11937_, SoundSource.BLOCKS, 1.0F, 1.0F);
            return InteractionResult.m_19078_(level.f_46443_);
        } else if (!lit && !state.m_61143_(WATERLOGGED) && (itemStack.m_41720_() instanceof FlintAndSteelItem || itemStack.m_41720_() instanceof FireChargeItem)) {
            if (!level.f_46443_) {
                level.m_7731_(pos, state.m_61124_(LIT, true), 11);
                if (itemStack.m_41720_() instanceof FlintAndSteelItem) {
                    itemStack.m_41622_(1, player, (p) -> p.m_21190_(hand));
                } else {
                    // A fire charge is used up by one item instead of losing durability.
                    itemStack.m_41774_(1);
                }
            }
            level.m_5594_(player, pos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0F, 1.0F);
            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            return InteractionResult.PASS;
        }
    }

    /**
     * Lights the brazier only on the server, only for a projectile that is on fire, and only when
     * the brazier is unlit and not waterlogged; the null sound source lets every nearby player
     * hear it.
     */
    public void m_5581_(Level level, BlockState state, BlockHitResult hit, Projectile projectile) {
        BlockPos blockpos = hit.m_82425_();
        if (!level.f_46443_ && projectile.m_6060_() && !state.m_61143_(LIT) && !state.m_61143_(WATERLOGGED)) {
            level.m_7731_(blockpos, state.m_61124_(LIT, true), 11);
            level.m_5594_(null, blockpos, SoundEvents.f_11874_, SoundSource.BLOCKS, 1.0F, 1.0F);
        }

    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        // Only a fluid whose type equals Fluids.f_76193_ counts. Placed into it, the brazier comes
        // out waterlogged and unlit; anywhere else it is dry and lit.
        boolean isWater = fluidState.m_76152_() == Fluids.f_76193_;
        return m_49966_().m_61124_(WATERLOGGED, isWater).m_61124_(LIT, !isWater);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos currentPos, BlockPos neighborPos) {
        // While waterlogged, this schedules a fluid tick so the water keeps flowing. It also
        // forces LIT off, so a lit waterlogged state is corrected on its next neighbour update
        // before the superclass runs.
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
            if (state.m_61143_(LIT)) {
                state = state.m_61124_(LIT, false);
            }
        }

        return super.m_7417_(state, direction, neighborState, level, currentPos, neighborPos);
    }

    /**
     * Water poured into the brazier puts it out as it fills it.
     */
    @Override
    public boolean m_7361_(LevelAccessor level, BlockPos pos, BlockState state, FluidState fluidState) {
        // LIT is cleared on the state handed to the interface, so the waterlogged state it stores
        // is unlit in the same write.
        return SimpleWaterloggedBlock.super.m_7361_(level, pos, state.m_61124_(LIT, false), fluidState);
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // Waterlogged states report the non-falling source form of the water fluid; dry states
        // defer to the superclass.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Unlit braziers make no sound and no particles.
        if (!state.m_61143_(LIT)) {
            return;
        }

        // Fires about one tick in ten, because the bound is 10 and the check is for 0. Volume
        // spans 0.5 to 1.5 and pitch spans 0.6 to 1.3, since each random float lies in [0, 1).
        if (random.m_188503_(10) == 0) {
            level.m_7785_(
                    pos.m_123341_() + 0.5,
                    pos.m_123342_() + 0.8,
                    pos.m_123343_() + 0.5,
                    SoundEvents.f_11784_,
                    SoundSource.BLOCKS,
                    0.5F + random.m_188501_(),
                    random.m_188501_() * 0.7F + 0.6F,
                    false
            );
        }

        // x and z jitter by up to ±0.15 around the block centre, which is (random − 0.5) × 0.3. y
        // is fixed at 13/16 of the block.
        double x = pos.m_123341_() + 0.5 + (random.m_188500_() - 0.5) * 0.3;
        double y = pos.m_123342_() + 0.8125;
        double z = pos.m_123343_() + 0.5 + (random.m_188500_() - 0.5) * 0.3;

        // Both particles start at the same point, but this one rises at 0.06 per tick and the
        // green flame at 0.02, so this one soon drifts above the flame.
        level.m_7106_(
                ParticleTypes.f_123762_,
                x, y, z,
                0.0, 0.06, 0.0
        );

        level.m_7106_(
                FrogiParticles.GREEN_FLAME.get(),
                x, y, z,
                0.0, 0.02, 0.0
        );
    }

}
