/*
 * A single scenario for the podium button. Placed on a stone, the button gives a 20-tick redstone
 * pulse of strength 15 when pressed and wakes the sarcophagus and knight statue beside it. It uses
 * KnightStatueTest's placement and removal helpers and checks the level's recorded sounds,
 * particles and entities to see the statue become a knight. The ticks after the press show that
 * the sarcophagus stays open once the button releases.
 */
package net.tallevia.frogilib;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.Blocks;
import net.tallevia.frogilib.block.FrogiBlocks;
import net.tallevia.frogilib.block.SarcophagusBlock;
import net.tallevia.frogilib.entity.KnightStatueEntity;
import net.tallevia.frogilib.item.FrogiItems;
import net.tallevia.frogilib.sound.FrogiSounds;
import org.junit.jupiter.api.Test;

class PodiumButtonTest {
    @Test
    void pressPowersForTwentyTicks_andWakesSarcophagusAndStatueBeside() {
        ServerLevel level = TestWorld.level();
        // The button hangs on the north face of a stone standing on the sarcophagus head; the statue's middle is beside it.
        BlockPos stone = new BlockPos(1, 1, 1), button = new BlockPos(1, 1, 0);
        // Yaw -90 lays the sarcophagus along x, with its three cells at x = -1 to 1, z = 1; the
        // stone stands on the cell at x = 1.
        KnightStatueTest.placeAt(level, new ItemStack(FrogiBlocks.SARCOPHAGUS_ITEM.get()), new BlockPos(0, 0, 1), -90);
        level.m_7731_(stone, Blocks.f_50069_.m_49966_(), 3);
        // The statue at x = 2 puts its middle cell (2, 1, 0) right beside the button cell (1, 1,
        // 0).
        KnightStatueTest.placeAt(level, new ItemStack(FrogiItems.KNIGHT_STATUE_ITEM.get()), new BlockPos(2, 0, 0), 0);
        Player p = TestWorld.player(level, 1.5, 1, -3, 0, new ItemStack(FrogiItems.PODIUM_BUTTON.get()));
        // Used on the stone's north face, the item puts the button in the cell north of the stone.
        p.useItemOn(InteractionHand.MAIN_HAND, stone, Direction.NORTH);
        assertTrue(level.m_8055_(button).m_60713_(FrogiBlocks.PODIUM_BUTTON.get()));
        assertFalse(level.m_8055_(stone.m_7495_()).m_61143_(SarcophagusBlock.OPEN));

        // One press opens every sarcophagus cell, plays the ambush sound once and replaces the
        // statue with a knight at the centre of its base cell (2.5, 0.5 in x and z).
        assertEquals(InteractionResult.CONSUME, p.useItemOn(InteractionHand.MAIN_HAND, button, Direction.UP));
        assertTrue(level.m_8055_(button).m_61143_(ButtonBlock.POWERED));
        assertEquals(15, level.getSignal(button, Direction.WEST));
        for (int x = -1; x <= 1; x++) assertTrue(level.m_8055_(new BlockPos(x, 0, 1)).m_61143_(SarcophagusBlock.OPEN));
        assertEquals(1, level.sounds.stream().filter(s -> s.sound() == FrogiSounds.AMBUSH.get()).count()); // one ambush
        assertEquals(1, level.particles.size());
        KnightStatueTest.assertGone(level, new BlockPos(2, 0, 0));
        KnightStatueEntity knight = (KnightStatueEntity) level.entities.stream().filter(e -> e instanceof KnightStatueEntity).findFirst().orElseThrow();
        assertEquals(2.5, knight.m_20185_());
        assertEquals(0.5, knight.m_20189_());

        // The button stays pressed through 19 more ticks and releases on the 20th, and its signal
        // drops to 0.
        for (int i = 0; i < 19; i++) level.tick();
        assertTrue(level.m_8055_(button).m_61143_(ButtonBlock.POWERED));
        level.tick();
        assertFalse(level.m_8055_(button).m_61143_(ButtonBlock.POWERED));
        assertEquals(0, level.getSignal(button, Direction.WEST));
        // The button releasing does not close the sarcophagus.
        assertTrue(level.m_8055_(stone.m_7495_()).m_61143_(SarcophagusBlock.OPEN));
    }
}
