/*
 * Tests the dungeon chest through a test level and player. placeChest sets a chest at POS and
 * leaves the player holding two chest keys, and each test then drives use, tick, close and break
 * calls while checking the chest's block entity, its menu, the recorded sounds and any dropped
 * items. The first test follows a chest from locked to unlocked, through a slow first opening and
 * a faster reopen. The second shows that a chest unlocked by a creative player opens no menu once
 * that player is far away, and that stored items survive both a reload and breaking the block.
 */
package net.tallevia.frogilib;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.tallevia.frogilib.TestWorld.lastSound;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.tallevia.frogilib.block.entity.DungeonChestBlockEntity;
import net.tallevia.frogilib.item.FrogiItems;
import net.tallevia.frogilib.sound.FrogiSounds;
import org.junit.jupiter.api.Test;

class DungeonChestTest {
    static final BlockPos POS = new BlockPos(0, 0, 0);

    /** A survival player two blocks south, looking north, places a chest at POS and is handed two chest keys. */
    static DungeonChestBlockEntity placeChest(Level level, Player p) {
        p.setItemInHand(MAIN_HAND, new ItemStack(FrogiItems.DUNGEON_CHEST.get()));
        // The item is used on the top face of the block under POS, so the chest lands at POS; the
        // returned result is ignored.
        p.useItemOn(MAIN_HAND, new BlockPos(0, -1, 0), Direction.UP);
        // The keys go in only after placing, so the chest item is consumed first and the caller
        // can read back a stack of exactly two keys.
        p.setItemInHand(MAIN_HAND, new ItemStack(FrogiItems.DUNGEON_CHEST_KEY.get(), 2));
        return (DungeonChestBlockEntity) level.m_7702_(POS);
    }

    /**
     * Checks item identity with assertSame, then the count; the tests use it for the door keys
     * stored in and dropped by the chest.
     */
    static void assertKeys(int count, ItemStack stack) {
        assertSame(FrogiItems.DUNGEON_DOOR_KEY.get(), stack.m_41720_());
        assertEquals(count, stack.getCount());
    }

    @Test
    void keyUnlocksTheChestWhoseMenuOpensAfterTheAnimationAndReopensSooner() {
        ServerLevel level = TestWorld.level();
        Player p = TestWorld.player(level, 0.5, 0, 2.5, 180, ItemStack.f_41583_);
        DungeonChestBlockEntity chest = placeChest(level, p);
        // The key stack is kept so the test can hand it back later and watch its count fall.
        ItemStack keys = p.m_21120_(MAIN_HAND);
        p.setItemInHand(MAIN_HAND, ItemStack.f_41583_);
        // With an empty hand the use returns PASS and the chest stays locked.
        assertEquals(InteractionResult.PASS, p.useItemOn(MAIN_HAND, POS, Direction.SOUTH));
        assertFalse(chest.isUnlocked());

        p.setItemInHand(MAIN_HAND, keys);
        // One key is consumed (2 becomes 1), the chest unlocks, only the unlock sound plays, the
        // first-open animation starts and the saved tag carries Unlocked as true.
        assertTrue(p.useItemOn(MAIN_HAND, POS, Direction.SOUTH).consumesAction());
        assertEquals(1, keys.getCount());
        assertTrue(chest.isUnlocked());
        assertEquals(List.of(FrogiSounds.DUNGEON_CHEST_UNLOCK.get()), DungeonDoorTest.sounds(level));
        assertTrue(chest.firstOpenAnimationState.isStarted());
        assertTrue(chest.m_5995_().m_128471_("Unlocked"));
        // A second use during the animation changes nothing: the key count and the single recorded
        // sound stay as they were.
        p.useItemOn(MAIN_HAND, POS, Direction.SOUTH);
        assertEquals(1, keys.getCount());
        assertEquals(1, level.sounds.size());
        // The menu opens on the 40th tick after unlocking: after 39 ticks there is none, and one
        // more tick opens a chest menu of 27 slots over this block entity.
        TestWorld.tick(level, 39);
        assertNull(p.containerMenu);
        level.tick();
        ChestMenu menu = (ChestMenu) p.containerMenu;
        assertSame(chest, menu.getContainer());
        assertEquals(27, menu.getRowCount() * 9);

        // Closing plays one sound and starts the close animation; reopening plays another, starts
        // the open animation and stops the other two.
        p.closeContainer();
        assertSame(SoundEvents.f_11747_, lastSound(level));
        assertTrue(chest.closeAnimationState.isStarted());
        p.useItemOn(MAIN_HAND, POS, Direction.SOUTH);
        assertSame(SoundEvents.f_11749_, lastSound(level));
        assertTrue(chest.openAnimationState.isStarted());
        assertFalse(chest.closeAnimationState.isStarted() || chest.firstOpenAnimationState.isStarted());
        // A reopen waits 5 ticks instead of 40 before the menu appears.
        TestWorld.tick(level, 4);
        assertNull(p.containerMenu);
        level.tick();
        assertSame(chest, ((ChestMenu) p.containerMenu).getContainer());
    }

    @Test
    void farPlayerGetsNoMenuAndBreakingDropsWhatSaveAndLoadKeep() {
        ServerLevel level = TestWorld.level();
        Player p = TestWorld.player(level, 0.5, 0, 2.5, 180, ItemStack.f_41583_);
        DungeonChestBlockEntity chest = placeChest(level, p);
        // In creative mode the use unlocks the chest but leaves both keys in hand.
        p.setCreative(true);
        p.useItemOn(MAIN_HAND, POS, Direction.SOUTH);
        assertEquals(2, p.m_21120_(MAIN_HAND).getCount());
        // With the player now at z 9.5, nine blocks from the chest, the opening at tick 40 gives
        // this player no menu, and the chest has stopped animating by then.
        p.m_7678_(0.5, 0, 9.5, 180, 0);
        TestWorld.tick(level, 40);
        assertNull(p.containerMenu);
        assertFalse(chest.isAnimating());

        // Slot 4 gets three door keys; a fresh block entity built from the same block state and
        // loaded from the chest's saved data must keep both the unlocked flag and that stack.
        chest.setItem(4, new ItemStack(FrogiItems.DUNGEON_DOOR_KEY.get(), 3));
        DungeonChestBlockEntity loaded = new DungeonChestBlockEntity(POS, level.m_8055_(POS));
        loaded.m_142466_(chest.m_187482_());
        assertTrue(loaded.isUnlocked());
        assertKeys(3, loaded.getItem(4));

        // The player is still in creative, so the only item entity left after the block becomes
        // air is the stack of three keys.
        p.breakBlock(POS);
        assertTrue(level.m_8055_(POS).isAir());
        List<ItemStack> drops = level.entities.stream().filter(e -> e instanceof ItemEntity)
                .map(e -> ((ItemEntity) e).getItem()).toList();
        assertEquals(1, drops.size());
        assertKeys(3, drops.get(0));
    }
}
