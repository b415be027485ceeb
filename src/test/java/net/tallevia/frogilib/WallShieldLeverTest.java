/*
 * Drives a wall shield lever through its whole life in one test world. It is placed from a stone
 * wall into a water cell, clicked four times to cycle its shield position, its block entity's
 * swing is ticked, and the wall under it is broken. Each stage is checked through the level's
 * block states, recorded sounds, level events, entities and signal queries at three fixed cells.
 * The steps share one level, one player and the block entity fetched after placement, so they must
 * run in this order: the click cycle relies on placement leaving position 0, and the break relies
 * on the lever still standing.
 */
package net.tallevia.frogilib;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.tallevia.frogilib.block.FrogiBlocks;
import net.tallevia.frogilib.block.KnightStatueBlock;
import net.tallevia.frogilib.block.WallShieldLeverBlock;
import net.tallevia.frogilib.block.entity.WallShieldLeverBlockEntity;
import net.tallevia.frogilib.entity.KnightStatueEntity;
import net.tallevia.frogilib.item.FrogiItems;
import org.junit.jupiter.api.Test;

class WallShieldLeverTest {
    @Test
    void leverHangsOnWallCyclesPowersThroughItAndPopsOff() {
        ServerLevel level = TestWorld.level();
        BlockPos wall = new BlockPos(0, 0, 0), lever = new BlockPos(0, 0, 1);
        level.m_7731_(wall, Blocks.f_50069_.m_49966_(), 3);
        // Filling the lever cell with water first is what lets the placement assertions expect
        // WATERLOGGED and a water fluid state in that cell.
        level.m_7731_(lever, Blocks.WATER.m_49966_(), 3);
        // Sturdy sides too: the lever still takes the clicked wall.
        for (int x = -1; x <= 1; x += 2) level.m_7731_(lever.offset(x, 0, 0), Blocks.f_50069_.m_49966_(), 3);
        // A knight statue behind the wall wakes when the new lever powers the wall.
        for (int i = 0; i < 3; i++) level.m_7731_(new BlockPos(0, i, -1), FrogiBlocks.KNIGHT_STATUE.get().m_49966_()
                .m_61124_(KnightStatueBlock.PART, KnightStatueBlock.StatuePart.values()[i]), 18);
        // The player stands south of the wall facing north (yaw 180) and holds two levers, so a
        // good placement leaves one and a refused one leaves two.
        Player player = TestWorld.player(level, 0.5, 0, 3.5, 180, new ItemStack(FrogiItems.WALL_SHIELD_LEVER.get(), 2));

        // No wall beside the cell above the bare floor: refused, nothing used.
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(4, -1, 4), Direction.UP);
        assertTrue(level.m_8055_(new BlockPos(4, 0, 4)).isAir());
        // Clicking the south face of the wall at (0,0,0) targets the neighbouring cell (0,0,1),
        // which is the lever position.
        player.useItemOn(InteractionHand.MAIN_HAND, wall, Direction.SOUTH);
        // 2 - 1 = 1 confirms that only this placement consumed an item and the refused click above
        // did not.
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).getCount());
        BlockState placed = level.m_8055_(lever);
        assertTrue(placed.m_60713_(FrogiBlocks.WALL_SHIELD_LEVER.get()));
        // The lever faces away from the wall it hangs on, here south, the face that was clicked.
        assertEquals(Direction.SOUTH, placed.m_61143_(WallShieldLeverBlock.FACING));
        assertEquals(0, placed.m_61143_(WallShieldLeverBlock.SHIELD_POSITION));
        assertTrue(placed.m_61143_(WallShieldLeverBlock.WATERLOGGED));
        assertSame(Fluids.f_76193_, level.m_6425_(lever).m_76152_());
        // A freshly placed lever sits at position 0, and that position is the powered one, as the
        // cycle below shows again.
        assertPowered(level, true);
        // The lowest statue cell at (0,0,-1) is now air and a statue entity exists, so the power
        // that reached the wall woke the statue.
        assertTrue(level.m_8055_(new BlockPos(0, 0, -1)).isAir());
        assertTrue(level.entities.stream().anyMatch(e -> e instanceof KnightStatueEntity));
        WallShieldLeverBlockEntity be = (WallShieldLeverBlockEntity) level.m_7702_(lever);

        // The clicks below are made empty-handed, so the held stack plays no part in them.
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // The expected position after each click: 0 goes to 1, 2, 3 and then wraps back to 0.
        int[] positions = {1, 2, 3, 0};
        for (int i = 0; i < 4; i++) {
            player.useItemOn(InteractionHand.MAIN_HAND, lever, Direction.SOUTH);
            assertEquals(positions[i], level.m_8055_(lever).m_61143_(WallShieldLeverBlock.SHIELD_POSITION));
            Level.Sound sound = level.sounds.get(level.sounds.size() - 1);
            assertSame(SoundEvents.f_12088_, sound.sound());
            // Leaving position 0 plays the sound at pitch 0.8, and returning to 0 plays it at 0.6,
            // the same click that restores power.
            assertEquals(i == 3 ? 0.6F : 0.8F, sound.pitch());
            assertPowered(level, i == 3);
            if (i == 0) {
                // One click gives a target angle of 90, that is 1 position × 90 degrees.
                assertEquals(90.0F, be.m_187482_().m_128457_("TargetAngle"));
                level.tick();
                // After one tick the angle at partial tick 1 is 13.5, which is 15% of the
                // 90-degree gap; at partial tick 0 it is still the previous 0.
                assertEquals(13.5F, be.getInterpolatedAngle(1.0F), 1e-4);
                assertEquals(0.0F, be.getInterpolatedAngle(0.0F));
            }
        }
        // After four clicks the stored target reads 360 (4 × 90) rather than 0, so the shield
        // keeps turning forward instead of swinging back.
        assertEquals(360.0F, be.m_187482_().m_128457_("TargetAngle"));
        // Once 100 ticks have passed, the stored target has been brought back to 0 and the
        // interpolated angle rests at 0.
        for (int i = 0; i < 100; i++) level.tick();
        assertEquals(0.0F, be.m_187482_().m_128457_("TargetAngle"));
        assertEquals(0.0F, be.getInterpolatedAngle(0.5F));

        player.breakBlock(wall);
        // With its wall gone the lever cannot stay: its cell returns to plain water, because it
        // was waterlogged, and its block entity is removed.
        assertSame(Blocks.WATER, level.m_8055_(lever).m_60734_());
        assertNull(level.m_7702_(lever));
        // The latest level event is checked for its type and for the lever's position, as the
        // record of the lever popping off.
        Level.Event popped = level.levelEvents.get(level.levelEvents.size() - 1);
        assertEquals(2001, popped.type());
        assertEquals(lever, popped.pos());
    }

    /** Weak power in front of the lever; strong power into the wall reaches the wall's far side and its flank. */
    private static void assertPowered(ServerLevel level, boolean on) {
        // All three cells must read the same value, so the lever either powers every one of them
        // or none.
        assertEquals(on, level.m_276867_(new BlockPos(0, 0, 2)));
        assertEquals(on, level.m_276867_(new BlockPos(0, 0, -1)));
        assertEquals(on, level.m_276867_(new BlockPos(1, 0, 0)));
    }
}
