// Stand-in of the game (Minecraft 1.20.1): keeps particle providers and records destroy and hit effects
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.extensions.common.IClientBlockExtensions;

public class ParticleEngine {
    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    public record Destroy(BlockPos pos, BlockState state) {}

    public final List<Destroy> destroyed = new ArrayList<>();
    public final List<BlockHitResult> cracked = new ArrayList<>();
    public final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        providers.put(type, registration.create(new SpriteSet() {}));
    }

    /**
     * This only records the position and state; the game's engine spawns breaking particles shaped
     * to the block here.
     */
    public void m_107355_(BlockPos pos, BlockState state) {
        destroyed.add(new Destroy(pos, state));
    }

    // Forge: the hit particles of a block being broken, unless its client extension shows its own.
    public void addBlockHitEffects(Level level, BlockPos pos, BlockHitResult target) {
        BlockState state = level.m_8055_(pos);
        if (!IClientBlockExtensions.of(state).addHitEffects(state, level, target, this)) cracked.add(target);
    }
}
