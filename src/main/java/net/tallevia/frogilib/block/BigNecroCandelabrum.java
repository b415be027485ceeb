/*
 * Defines a tall candelabrum whose one boolean property drives light level, interaction and
 * visuals. Right-clicking with a shovel puts it out, and flint and steel or a fire charge relights
 * it. Each change is made only on the server, along with a game event, item cost and sound. While
 * lit, the client tick adds a flame pair and an occasional sound at one of five candle tips.
 */
package net.tallevia.frogilib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.FireChargeItem;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.tallevia.frogilib.particle.FrogiParticles;

public class BigNecroCandelabrum extends Block {

    public static final BooleanProperty LIT;
    private static final VoxelShape SHAPE;

    public BigNecroCandelabrum(BlockBehaviour.Properties pProperties) {
        // Light level is read from the state: 11 while lit, 0 otherwise. LIT must therefore exist
        // before any state is queried.
        super(pProperties.m_60953_(state -> state.m_61143_(LIT) ? 11 : 0));
        // New blocks start lit, so placement without a custom state gives a burning candelabrum.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(LIT, true));
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPE;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(LIT);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        ItemStack itemStack = pPlayer.m_21120_(pHand);
        boolean isLit = pState.m_61143_(LIT);

        // The shovel branch applies only to a lit block. A shovel on an unlit one falls through to
        // PASS.
        if (isLit && itemStack.m_41720_() instanceof ShovelItem) {
            // The world change, durability loss and sound happen on the server only. The client
            // just returns the result below.
            if (!pLevel.f_46443_) {
                pLevel.m_7731_(pPos, pState.m_61124_(LIT, false), 11);
                pLevel.m_142346_(pPlayer, GameEvent.f_157792_, pPos);
                // Costs one point of durability. The callback runs if the item breaks and is told
                // which hand held it.
                itemStack.m_41622_(1, pPlayer, player -> player.m_21190_(pHand));
                pLevel.m_5594_(null, pPos, SoundEvents.f_11937_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            // The client-side flag picks the success kind, so both sides report the click as
            // handled.
            return InteractionResult.m_19078_(pLevel.f_46443_);
        } else if (!isLit && (itemStack.m_41720_() instanceof FlintAndSteelItem || itemStack.m_41720_() instanceof FireChargeItem)) {
            if (!pLevel.f_46443_) {
                pLevel.m_7731_(pPos, pState.m_61124_(LIT, true), 11);
                pLevel.m_142346_(pPlayer, GameEvent.f_157792_, pPos);
                // Flint and steel loses durability, while a fire charge is used up one from the
                // stack.
                if (itemStack.m_41720_() instanceof FlintAndSteelItem) {
                    itemStack.m_41622_(1, pPlayer, player -> player.m_21190_(pHand));
                } else {
                    itemStack.m_41774_(1);
                }
                pLevel.m_5594_(null, pPos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            return InteractionResult.m_19078_(pLevel.f_46443_);
        }

        // Returning PASS lets other handling of the click continue.
        return InteractionResult.PASS;
    }

    /**
     * Offsets from the block's corner for the top flame and four side flames. Heights go to 1.9,
     * above the cell, to match the 28-pixel shape.
     */
    private static final double[][] FLAME_POSITIONS = new double[][]{
            {0.5, 1.9, 0.5},
            {0.244, 1.62, 0.5},
            {0.758, 1.62, 0.5},
            {0.495, 1.62, 0.78},
            {0.495, 1.62, 0.22}
    };

    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource rand) {
        // An unlit block shows no particles or sound.
        if (!state.m_61143_(LIT)) return;

        // There is a one-in-fifteen chance per call to play a sound. Volume falls in 0.4 to 1.4
        // and pitch in 0.6 to 1.3.
        if (rand.m_188503_(15) == 0) {
            level.m_7785_(pos.m_123341_() + 0.5, pos.m_123342_() + 1.5, pos.m_123343_() + 0.5,
                    SoundEvents.f_11784_, SoundSource.BLOCKS,
                    0.4F + rand.m_188501_(), rand.m_188501_() * 0.7F + 0.6F, false);
        }

        // Picks one of the five tips evenly. Each call shows a single flame.
        double[] chosenFlame = FLAME_POSITIONS[rand.m_188503_(FLAME_POSITIONS.length)];

        // The x and z jitter is within ±0.04 of the tip, for example a draw of 0.75 moves it
        // +0.02. Height is not jittered.
        double x = pos.m_123341_() + chosenFlame[0] + (rand.m_188500_() - 0.5) * 0.08;
        double y = pos.m_123342_() + chosenFlame[1];
        double z = pos.m_123343_() + chosenFlame[2] + (rand.m_188500_() - 0.5) * 0.08;

        // Two particles spawn at the same point, with upward speeds of 0.03 and 0.01, so they
        // separate as they rise.
        level.m_7106_(ParticleTypes.f_123762_, x, y, z, 0.0, 0.03, 0.0);
        level.m_7106_(FrogiParticles.GREEN_FLAME.get(), x, y, z, 0.0, 0.01, 0.0);
    }

    static {
        LIT = BlockStateProperties.f_61443_;
        // The shape is 12 pixels wide and centred, and 28 tall, so it reaches 12 pixels into the
        // cell above.
        SHAPE = m_49796_(2, 0, 2, 14, 28, 14);
    }
}
