// Stand-in of Forge: client-side hooks of a block, given by its initializeClient.
package net.minecraftforge.client.extensions.common;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

public interface IClientBlockExtensions {
    IClientBlockExtensions DEFAULT = new IClientBlockExtensions() {};
    Map<Block, IClientBlockExtensions> BY_BLOCK = new IdentityHashMap<>();

    static IClientBlockExtensions of(BlockState state) {
        return BY_BLOCK.computeIfAbsent(state.m_60734_(), b -> {
            IClientBlockExtensions[] found = { DEFAULT };
            b.initializeClient(e -> found[0] = e);
            return found[0];
        });
    }

    /** True when the block showed its own destroy effects, or shows none (the host then shows none). */
    default boolean addDestroyEffects(BlockState state, Level level, BlockPos pos, ParticleEngine manager) {
        return !state.m_60734_().properties.spawnParticlesOnBreak;
    }

    default boolean addHitEffects(BlockState state, Level level, HitResult target, ParticleEngine manager) { return false; }
}
