/*
 * Checks what client setup leaves behind once TestWorld.level() has run: the render layer of two
 * blocks, the particle provider for the green flame, the destroy particles of five blocks, and the
 * particles and sounds that lit braziers and candelabra give on display ticks. The particle engine
 * is shared, so its lists are measured before each break and only new entries are compared.
 * Display ticks run on a new Level per block, so one block's particles and sounds never mix with
 * another's.
 */
package net.tallevia.frogilib;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.IntStream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.FlameParticle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.tallevia.frogilib.block.FrogiBlocks;
import net.tallevia.frogilib.particle.FrogiParticles;
import org.junit.jupiter.api.Test;

/** What client setup registers, destroy and hit effects, display ticks. */
class ClientSetupTest {
    /**
     * Flame positions in the table are offsets inside this cell, so the test subtracts 2 from x
     * and 3 from z, and sounds are expected at x 2.5 and z 3.5.
     */
    private static final BlockPos AT = new BlockPos(2, 0, 3);

    @Test
    void clientSetupGivesRenderLayersTheFlameProviderAndOtherBlocksDestroyEffects() {
        // Called only to run setup; the returned level is not used.
        TestWorld.level();
        assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.getRenderLayer(FrogiBlocks.DUNGEON_DOOR.get()));
        assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.getRenderLayer(FrogiBlocks.NECRO_FIRE.get()));
        ParticleEngine engine = Minecraft.m_91087_().particleEngine;
        assertInstanceOf(FlameParticle.Provider.class, engine.providers.get(FrogiParticles.GREEN_FLAME.get()));
        Level level = new Level(true);
        Player player = TestWorld.player(level, 0.5, 0, 0.5, 0F, ItemStack.f_41583_);
        // Each block is paired with the block whose destroy particles it must show; the pairs are
        // checked one at a time, so Map.of's unspecified order does not matter.
        Map.of(FrogiBlocks.DUNGEON_DOOR.get(), Blocks.f_50009_, FrogiBlocks.DUNGEON_LOCK_DOOR.get(), Blocks.f_50069_,
                FrogiBlocks.DUNGEON_LOCK_DOOR_STRUCTURE.get(), Blocks.f_50069_,
                FrogiBlocks.DUNGEON_CHEST.get(), Blocks.f_50009_, FrogiBlocks.WALL_SHIELD_LEVER.get(), Blocks.f_50009_).forEach((block, other) -> {
            level.m_7731_(AT, block.m_49966_(), 3);
            // Sizes taken before the break let the checks look only at entries this break adds.
            int destroyed = engine.destroyed.size(), cracked = engine.cracked.size();
            player.breakBlock(AT);
            // Exactly one destroy entry is added, at AT, using the paired block's default state
            // rather than the broken block's.
            assertEquals(List.of(new ParticleEngine.Destroy(AT, other.m_49966_())), engine.destroyed.subList(destroyed, engine.destroyed.size()));
            // No crack entries may be added when the block breaks.
            assertEquals(cracked, engine.cracked.size(), block + " hit particles");
        });
    }

    @Test
    void litBrazierAndCandelabrumGiveSmokeAndGreenFlameAtTheirFlamesEachDisplayTick() {
        TestWorld.level();
        // block -> sound height, horizontal stray of the particles, then its flames (x, y, z in the block)
        Map<Block, double[]> flames = Map.of(FrogiBlocks.NECRO_BRAZIER.get(), new double[] {0.8, 0.15, 0.5, 0.8125, 0.5},
                FrogiBlocks.BIG_NECRO_CANDELABRUM.get(), new double[] {1.5, 0.04, 0.5, 1.9, 0.5, 0.244, 1.62, 0.5,
                        0.758, 1.62, 0.5, 0.495, 1.62, 0.78, 0.495, 1.62, 0.22});
        flames.forEach((block, f) -> {
            Level level = new Level(true);
            // The unlit round runs first in the same level, so it must leave no particles and no
            // sounds; the lit round's 100 ticks then give 200 particles, two per tick.
            for (boolean lit : new boolean[] {false, true}) {
                level.m_7731_(AT, block.m_49966_().m_61124_(BlockStateProperties.f_61443_, lit), 3);
                for (int i = 0; i < 100; i++) level.animateTick(AT);
                assertEquals(lit ? 200 : 0, level.particles.size(), block + " lit " + lit);
                if (!lit) assertEquals(List.of(), level.sounds);
            }
            Set<Integer> burning = new HashSet<>();
            // Particles come in pairs, smoke then green flame, and each pair starts at the same
            // point.
            for (int i = 0; i < 200; i += 2) {
                Level.Particle smoke = level.particles.get(i), flame = level.particles.get(i + 1);
                assertEquals(List.of(ParticleTypes.f_123762_, FrogiParticles.GREEN_FLAME.get()), List.of(smoke.type(), flame.type()));
                assertEquals(List.of(smoke.x(), smoke.y(), smoke.z()), List.of(flame.x(), flame.y(), flame.z()));
                // Finds the table index of the flame whose y matches exactly and whose x and z lie
                // within the stray; for the brazier only j = 2 exists, so a flame at y 0.8125 with
                // x and z within 0.15 of 0.5 matches it. orElseThrow fails the test if no flame
                // fits.
                burning.add(IntStream.iterate(2, j -> j < f.length, j -> j + 3).filter(j -> flame.y() == f[j + 1]
                        && Math.abs(flame.x() - 2 - f[j]) <= f[1] && Math.abs(flame.z() - 3 - f[j + 2]) <= f[1]).findFirst().orElseThrow());
            }
            // Every flame must appear at least once in 100 ticks: one for the brazier, (17 - 2) /
            // 3 = 5 for the candelabrum.
            assertEquals((f.length - 2) / 3, burning.size(), block + " flames");
            // Between 1 and 29 sounds over 100 lit ticks means sound plays on some ticks but not
            // all.
            assertTrue(level.sounds.size() > 0 && level.sounds.size() < 30, level.sounds.size() + " sounds");
            // The sound's y is compared with the table's height directly, which works because AT
            // lies at y 0.
            level.sounds.forEach(s -> assertEquals(List.of(SoundEvents.f_11784_, 2.5, f[0], 3.5), List.of(s.sound(), s.x(), s.y(), s.z())));
        });
    }
}
