package net.tallevia.frogilib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.tallevia.frogilib.effect.FrogiEffects;
import net.tallevia.frogilib.util.NecroFireUtil;

/**
 * Green fire without collision. Whatever stands in it burns: a living entity without necro burn gets
 * it, and every entity's necro-fire count is set, for 8 seconds as the game's fire does.
 */
public class NecroFireBlock extends Block {
    /**
     * 160 ticks at the game's 20 ticks a second gives the 8 seconds of the class comment; the
     * effect and the count both use it.
     */
    private static final int BURN_TICKS = 160;

    public NecroFireBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_7892_(BlockState pState, Level pLevel, BlockPos pPos, Entity pEntity) {
        // Effects and saved data belong to the server; the client only shows them.
        if (!pLevel.f_46443_) {
            // A fresh effect every tick would never reach a burning tick; the one given runs out first.
            if (pEntity instanceof LivingEntity living && !living.m_21023_(FrogiEffects.NECRO_BURN.get())) {
                living.m_7292_(new MobEffectInstance(FrogiEffects.NECRO_BURN.get(), BURN_TICKS));
            }
            // Unlike the effect, this runs on every call and for any entity, living or not, so the
            // count is held at BURN_TICKS as long as contact lasts.
            NecroFireUtil.setNecroFireTicks(pEntity, BURN_TICKS);
        }
    }
}
