package net.tallevia.frogilib;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.ModLauncher;

/** Where the tests play: the mod loaded by the launcher, a level with a stone floor, players in it. */
final class TestWorld {
    static {
        // Runs once, on first use of the class, so the mod is loaded before any test builds a
        // level.
        ModLauncher.load();
    }

    private TestWorld() {
    }

    /** A server level whose cells y = -1 from x, z = -8 to 8 are stone. */
    static ServerLevel level() {
        ServerLevel level = new ServerLevel();
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                // 17 × 17 = 289 stone cells at y = -1, so a player or block at y = 0 stands on the
                // floor.
                level.m_7731_(new BlockPos(x, -1, z), Blocks.f_50069_.m_49966_(), 18);
            }
        }
        return level;
    }

    /** A survival player at (x, y, z) looking along yaw (0 = south, 90 = west, 180 = north), holding stack. */
    static Player player(Level level, double x, double y, double z, float yaw, ItemStack held) {
        Player player = new Player(level);
        // Pitch 0 keeps the gaze level; yaw is in degrees.
        player.m_7678_(x, y, z, yaw, 0.0F);
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        level.m_7967_(player);
        return player;
    }

    static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    /** The sound the level recorded last. */
    static SoundEvent lastSound(Level level) {
        return level.sounds.get(level.sounds.size() - 1).sound();
    }
}
