/*
 * Tests the two dungeon doors, which fill a 3x3 frame with the door block at MAIN and structure
 * parts in the other eight cells. Each test places a door on FLOOR's top face with a player from
 * player(), then uses, ticks and breaks cells while assertFrame checks every cell's block, facing
 * and open flag. The plain door opens on a use with an empty hand, while the lock door needs a
 * door key; both close only for a creative player and break as a whole from any cell. sounds() is
 * also used by DungeonChestTest to read the recorded sounds in order.
 */
package net.tallevia.frogilib;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.tallevia.frogilib.TestWorld.tick;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.tallevia.frogilib.block.DungeonDoorBlock;
import net.tallevia.frogilib.block.FrogiBlocks;
import net.tallevia.frogilib.block.entity.DungeonDoorBlockEntity;
import net.tallevia.frogilib.block.entity.DungeonLockDoorBlockEntity;
import net.tallevia.frogilib.item.FrogiItems;
import net.tallevia.frogilib.sound.FrogiSounds;
import org.junit.jupiter.api.Test;

class DungeonDoorTest {
    /**
     * MAIN is the frame's bottom centre cell; FLOOR is the block below it, whose top face the door
     * is placed on.
     */
    static final BlockPos MAIN = new BlockPos(0, 0, 0), FLOOR = new BlockPos(0, -1, 0);

    /** A survival player south of MAIN, looking north, holding one door to place on the floor. */
    static Player player(Level level, Item door) {
        return TestWorld.player(level, 0.5, 0, 3.5, 180, new ItemStack(door));
    }

    /** The 3x3 frame x -1..1, y 0..2 at z 0: main at MAIN, parts elsewhere, facing south; all air when main is null. */
    static void assertFrame(Level level, Block main, Block part, boolean open) {
        // Walks all nine cells; each assertion passes the cell's x,y as its message so a failing
        // cell is named.
        for (int x = -1; x <= 1; x++) for (int y = 0; y <= 2; y++) {
            BlockState s = level.m_8055_(new BlockPos(x, y, 0));
            // When main is null only air is checked, so the part and open arguments are ignored.
            if (main == null) { assertTrue(s.isAir(), x + "," + y); continue; }
            assertSame(x == 0 && y == 0 ? main : part, s.m_60734_(), x + "," + y);
            assertEquals(Direction.SOUTH, s.m_61143_(DungeonDoorBlock.f_54117_));
            assertEquals(open, s.m_61143_(DungeonDoorBlock.OPEN), x + "," + y);
        }
    }

    /**
     * Maps the level's recorded sounds to their events in the order they were played, dropping
     * their positions.
     */
    static List<SoundEvent> sounds(Level level) { return level.sounds.stream().map(Level.Sound::sound).toList(); }

    @Test
    void doorFillsItsFrameOpensAsOneClosesOnlyInCreativeAndBreaksWhole() {
        ServerLevel level = TestWorld.level();
        Player p = player(level, FrogiItems.DUNGEON_DOOR.get());
        BlockPos top = new BlockPos(1, 2, 0);
        // A block in the frame's top right cell stops placement: the use fails, the door stays in
        // hand and MAIN stays air, so all nine cells must be free.
        level.m_7731_(top, Blocks.f_50069_.m_49966_(), 3);
        assertEquals(InteractionResult.FAIL, p.useItemOn(MAIN_HAND, FLOOR, Direction.UP));
        assertEquals(1, p.m_21120_(MAIN_HAND).getCount());
        assertTrue(level.m_8055_(MAIN).isAir());
        // Once that cell is air again, placement succeeds and uses up the one door.
        level.m_7731_(top, Blocks.f_50016_.m_49966_(), 3);
        p.useItemOn(MAIN_HAND, FLOOR, Direction.UP);
        assertTrue(p.m_21120_(MAIN_HAND).isEmpty());
        Block door = FrogiBlocks.DUNGEON_DOOR.get(), part = FrogiBlocks.DUNGEON_DOOR_STRUCTURE.get();
        assertFrame(level, door, part, false);

        // Using any cell, here the top corner, opens every cell together and plays one open sound.
        assertTrue(p.useItemOn(MAIN_HAND, top, Direction.SOUTH).consumesAction());
        assertFrame(level, door, part, true);
        assertEquals(List.of(FrogiSounds.DUNGEON_DOOR_OPEN.get()), sounds(level));
        DungeonDoorBlockEntity be = (DungeonDoorBlockEntity) level.m_7702_(MAIN);
        // Open progress rises by 1/41 per tick: one tick gives 1/41, and 41 more reach 1. A block
        // entity loaded from the saved data reports 1 even at partial tick 0, so the progress is
        // part of the save.
        level.tick();
        assertEquals(1 / 41f, be.getOpenProgress(1), 1e-6);
        tick(level, 41);
        assertEquals(1f, be.getOpenProgress(1));
        DungeonDoorBlockEntity loaded = new DungeonDoorBlockEntity(MAIN, level.m_8055_(MAIN));
        loaded.m_142466_(be.m_187482_());
        assertEquals(1f, loaded.getOpenProgress(0));

        // A survival use on the open door passes and leaves every cell open.
        assertEquals(InteractionResult.PASS, p.useItemOn(MAIN_HAND, MAIN, Direction.SOUTH));
        assertFrame(level, door, part, true);
        Player creative = TestWorld.player(level, 0.5, 0, 3.5, 180, ItemStack.f_41583_);
        creative.setCreative(true);
        // A creative use on a side cell closes the whole frame with no new sound, and the next
        // tick takes the progress one step down, from 41/41 to 40/41.
        creative.useItemOn(MAIN_HAND, new BlockPos(-1, 1, 0), Direction.SOUTH);
        assertFrame(level, door, part, false);
        assertEquals(1, level.sounds.size());
        level.tick();
        assertEquals(40 / 41f, be.getOpenProgress(1), 1e-6);

        // Breaking one corner cell clears all nine.
        creative.breakBlock(new BlockPos(-1, 2, 0));
        assertFrame(level, null, null, false);
    }

    @Test
    void lockDoorShakesWithoutKeyOpensWithOneAndClosesOnlyInCreative() {
        ServerLevel level = TestWorld.level();
        Player p = player(level, FrogiItems.DUNGEON_LOCK_DOOR.get());
        p.useItemOn(MAIN_HAND, FLOOR, Direction.UP);
        Block door = FrogiBlocks.DUNGEON_LOCK_DOOR.get(), part = FrogiBlocks.DUNGEON_LOCK_DOOR_STRUCTURE.get();
        assertFrame(level, door, part, false);
        DungeonLockDoorBlockEntity be = (DungeonLockDoorBlockEntity) level.m_7702_(MAIN);

        // Without a key the lock door stays shut, plays one sound and sets noKeyTicks to 20, which
        // counts down to 0 over 20 ticks.
        assertTrue(p.useItemOn(MAIN_HAND, new BlockPos(1, 2, 0), Direction.SOUTH).consumesAction());
        assertFrame(level, door, part, false);
        assertEquals(List.of(SoundEvents.f_11744_), sounds(level));
        assertEquals(20, be.noKeyTicks);
        tick(level, 20);
        assertEquals(0, be.noKeyTicks);

        // With two door keys, a use on another cell opens the frame, adds the lock door's open
        // sound after the first one and takes one key.
        ItemStack keys = new ItemStack(FrogiItems.DUNGEON_DOOR_KEY.get(), 2);
        p.setItemInHand(MAIN_HAND, keys);
        assertTrue(p.useItemOn(MAIN_HAND, new BlockPos(-1, 2, 0), Direction.SOUTH).consumesAction());
        assertFrame(level, door, part, true);
        assertEquals(List.of(SoundEvents.f_11744_, FrogiSounds.DUNGEON_LOCK_DOOR_OPEN.get()), sounds(level));
        assertEquals(1, keys.getCount());
        level.tick();
        // The lock door's progress rises by 0.01 per tick, so it needs 100 ticks to open fully,
        // against the plain door's 41.
        assertEquals(0.01f, be.getOpenProgress(1), 1e-6);
        assertEquals(InteractionResult.PASS, p.useItemOn(MAIN_HAND, MAIN, Direction.SOUTH));
        assertFrame(level, door, part, true);

        Player creative = player(level, FrogiItems.DUNGEON_DOOR_KEY.get());
        creative.setCreative(true);
        // A creative player closes and then reopens the lock door with two uses on MAIN and keeps
        // its one key.
        creative.useItemOn(MAIN_HAND, MAIN, Direction.SOUTH);
        assertFrame(level, door, part, false);
        creative.useItemOn(MAIN_HAND, MAIN, Direction.SOUTH);
        assertFrame(level, door, part, true);
        assertEquals(1, creative.m_21120_(MAIN_HAND).getCount());

        // Breaking a side part from creative removes the whole lock door too.
        creative.breakBlock(new BlockPos(1, 1, 0));
        assertFrame(level, null, null, false);
    }

    @Test
    void breakingTheMainCellRemovesEitherWholeDoor() {
        // Each door type gets a fresh level; breaking MAIN itself, not a part, must also clear the
        // whole frame.
        for (Item door : List.of(FrogiItems.DUNGEON_DOOR.get(), FrogiItems.DUNGEON_LOCK_DOOR.get())) {
            ServerLevel level = TestWorld.level();
            Player p = player(level, door);
            p.useItemOn(MAIN_HAND, FLOOR, Direction.UP);
            p.setCreative(true);
            p.breakBlock(MAIN);
            assertFrame(level, null, null, false);
        }
    }
}
