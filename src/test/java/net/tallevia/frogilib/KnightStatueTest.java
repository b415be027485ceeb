/*
 * Tests for the three-cell knight statue and its lever variant: placement, breaking, and the sword
 * that lights the lever. placeAt has a player at (0.5, 0, -5) use a stack with a chosen yaw, and
 * assertStatue or assertGone then check the three stacked cells. Each test gets a fresh server
 * level from TestWorld and reads the level's recorded entities, sounds and level events to see
 * side effects. PodiumButtonTest also uses placeAt and assertGone.
 */
package net.tallevia.frogilib;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.tallevia.frogilib.block.FrogiBlocks;
import net.tallevia.frogilib.block.KnightStatueBlock;
import net.tallevia.frogilib.block.KnightStatueLeverBlock;
import net.tallevia.frogilib.block.SarcophagusBlock;
import net.tallevia.frogilib.entity.KnightStatueEntity;
import net.tallevia.frogilib.item.FrogiItems;
import org.junit.jupiter.api.Test;

class KnightStatueTest {
    /** A player looking along yaw uses stack on the top face of the cell below pos; the player is returned. */
    static Player placeAt(Level level, ItemStack stack, BlockPos pos, float yaw) {
        // The player's position does not depend on pos, so the yaw alone decides the facing the
        // block takes; in the tests below, yaw 0 gives NORTH.
        Player p = TestWorld.player(level, 0.5, 0, -5, yaw, stack);
        p.useItemOn(InteractionHand.MAIN_HAND, pos.m_7495_(), Direction.UP);
        return p;
    }

    static void assertStatue(Level level, BlockPos lower, Block block, Direction facing) {
        // Both blocks store the part in an enum property whose ordinal counts cells upward from
        // the lower one, so cell lower + i must have ordinal i; facing is read through
        // KnightStatueBlock.FACING for both.
        Property<? extends Enum<?>> part = block instanceof KnightStatueBlock ? KnightStatueBlock.PART : KnightStatueLeverBlock.PART;
        for (int i = 0; i < 3; i++) {
            BlockState s = level.m_8055_(lower.m_6630_(i));
            assertTrue(s.m_60713_(block), i + " " + s);
            assertEquals(i, s.m_61143_(part).ordinal());
            assertEquals(facing, s.m_61143_(KnightStatueBlock.FACING));
        }
    }

    static void assertGone(Level level, BlockPos lower) {
        for (int i = 0; i < 3; i++) assertTrue(level.m_8055_(lower.m_6630_(i)).isAir(), "part " + i);
    }

    /**
     * Counts item entities in the level, to prove either that nothing dropped or that exactly one
     * stack did.
     */
    static long items(Level level) {
        return level.entities.stream().filter(e -> e instanceof ItemEntity).count();
    }

    @Test
    void statuePlacedAndBrokenWhole_refusedWithoutRoom() {
        ServerLevel level = TestWorld.level();
        BlockPos a = new BlockPos(0, 0, 0), b = new BlockPos(2, 0, 0);
        // A stack of 4: one is placed at a and one at the top of the world, and the two refused
        // placements use none, which leaves the 2 asserted at the end.
        Player p = placeAt(level, new ItemStack(FrogiItems.KNIGHT_STATUE_ITEM.get(), 4), a, 0);
        assertStatue(level, a, FrogiBlocks.KNIGHT_STATUE.get(), Direction.NORTH);
        // Breaking only the middle cell must remove all three.
        p.breakBlock(a.m_7494_());
        assertGone(level, a);

        // Blocking just the top cell of b's column (y = 2) is enough to refuse the whole placement
        // and leave the base cell empty.
        level.m_7731_(b.m_6630_(2), Blocks.f_50069_.m_49966_(), 3);
        assertEquals(InteractionResult.FAIL, p.useItemOn(InteractionHand.MAIN_HAND, b.m_7495_(), Direction.UP));
        assertTrue(level.m_8055_(b).isAir());
        BlockPos top = new BlockPos(4, 317, 0); // clicked air cells are replaced: the base goes there
        // Clicking the cell above top puts the base at 318, so the top part would need 320, past
        // the last cell, and placement fails.
        assertEquals(InteractionResult.FAIL, p.useItemOn(InteractionHand.MAIN_HAND, top.m_7494_(), Direction.UP));
        p.useItemOn(InteractionHand.MAIN_HAND, top, Direction.UP); // top part at 319, the last cell
        assertStatue(level, top, FrogiBlocks.KNIGHT_STATUE.get(), Direction.NORTH);
        assertEquals(2, p.m_21120_(InteractionHand.MAIN_HAND).getCount());
    }

    @Test
    void swordLightsLeverSoNeighboursReact_andDropsOnceWhenBroken() {
        ServerLevel level = TestWorld.level();
        // The statue is west of the lever and the sarcophagus is east of it, at x = 1; its three
        // cells at z = 0 to 2 are checked after the sword goes in.
        BlockPos lever = new BlockPos(0, 0, 0), statue = new BlockPos(-1, 0, 0), sarcophagusFoot = new BlockPos(1, 0, 0);
        placeAt(level, new ItemStack(FrogiItems.KNIGHT_STATUE_LEVER_ITEM.get()), lever, 0);
        // Yaw -90 gives the statue a facing different from the lever's, and the knight that
        // replaces it must carry that facing as a yaw of 90.
        placeAt(level, new ItemStack(FrogiItems.KNIGHT_STATUE_ITEM.get()), statue, -90);
        placeAt(level, new ItemStack(FrogiBlocks.SARCOPHAGUS_ITEM.get()), new BlockPos(1, 0, 1), 0);
        assertStatue(level, lever, FrogiBlocks.KNIGHT_STATUE_LEVER.get(), Direction.NORTH);

        Player p = TestWorld.player(level, 0.5, 0, -3, 0, new ItemStack(FrogiItems.KNIGHT_STATUE_SWORD_ITEM.get(), 2));
        // The sword is used on the top cell, but HAS_SWORD must then be set on all three cells,
        // and the stack of 2 must lose one.
        assertEquals(InteractionResult.CONSUME, p.useItemOn(InteractionHand.MAIN_HAND, lever.m_6630_(2), Direction.NORTH));
        for (int i = 0; i < 3; i++) assertTrue(level.m_8055_(lever.m_6630_(i)).m_61143_(KnightStatueLeverBlock.HAS_SWORD));
        assertEquals(1, p.m_21120_(InteractionHand.MAIN_HAND).getCount());
        // The sound plays at the centre of the top cell (y 2.5) and is not tied to the player.
        assertTrue(level.sounds.contains(new Level.Sound(null, 0.5, 2.5, 0.5, SoundEvents.f_11677_, SoundSource.BLOCKS, 1.0F, 1.0F)));
        // Only the lower cell gives out power: signal 5 there, 0 from the middle cell.
        assertEquals(5, level.getSignal(lever, Direction.WEST));
        assertEquals(0, level.getSignal(lever.m_7494_(), Direction.WEST));
        // The sarcophagus beside the lower part opened; the statue beside it became a knight facing as it faced.
        for (int i = 0; i < 3; i++) assertTrue(level.m_8055_(sarcophagusFoot.m_5484_(Direction.SOUTH, i)).m_61143_(SarcophagusBlock.OPEN));
        assertGone(level, statue);
        // The knight appears at the centre of the statue's base cell (-0.5, 0, 0.5), with its body
        // and head yaw equal to its own.
        KnightStatueEntity knight = (KnightStatueEntity) level.entities.stream().filter(e -> e instanceof KnightStatueEntity).findFirst().orElseThrow();
        assertEquals(-0.5, knight.m_20185_());
        assertEquals(0.0, knight.m_20186_());
        assertEquals(0.5, knight.m_20189_());
        assertEquals(90.0F, knight.m_146908_());
        assertEquals(90.0F, knight.yBodyRot);
        assertEquals(90.0F, knight.yHeadRot);
        // Turning the statue into the knight must not drop items or record level events of type
        // 2001 for its cells.
        assertEquals(0, items(level));
        assertTrue(level.levelEvents.stream().noneMatch(e -> e.type() == 2001)); // its parts were not broken

        // Breaking the lit lever's middle cell clears all three cells, and the only item entity
        // left is the sword.
        p.breakBlock(lever.m_7494_());
        assertGone(level, lever);
        ItemEntity drop = (ItemEntity) level.entities.stream().filter(e -> e instanceof ItemEntity).findFirst().orElseThrow();
        assertEquals(FrogiItems.KNIGHT_STATUE_SWORD_ITEM.get(), drop.getItem().m_41720_());
        assertEquals(1, items(level));

        BlockPos other = new BlockPos(4, 0, 4);
        placeAt(level, new ItemStack(FrogiItems.KNIGHT_STATUE_LEVER_ITEM.get()), other, 0);
        // In creative mode the sword still goes onto a fresh lever, used here on its lower cell,
        // but the stack of 1 left from before is not consumed.
        p.setCreative(true);
        p.useItemOn(InteractionHand.MAIN_HAND, other, Direction.NORTH);
        assertTrue(level.m_8055_(other.m_6630_(2)).m_61143_(KnightStatueLeverBlock.HAS_SWORD));
        assertEquals(1, p.m_21120_(InteractionHand.MAIN_HAND).getCount());
    }
}
