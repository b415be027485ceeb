/*
 * Tests the heap of bones block, which a player makes by using the held stack on the top face of a
 * block. The first test places a heap, shows refusals that cost nothing (side face, occupied cell,
 * no build permission, outside the world border), grows it to 4 bones and shows it vanishing when
 * its floor is broken. The second shows that creative mode spends no bones and that a waterlogged
 * heap leaves water behind when its floor goes.
 */
package net.tallevia.frogilib;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.tallevia.frogilib.block.FrogiBlocks;
import net.tallevia.frogilib.block.HeapOfBonesBlock;
import org.junit.jupiter.api.Test;

class HeapOfBonesTest {
    @Test
    void bonesOnTopFaceMakeAndGrowAHeapThatFallsWithItsFloor() {
        ServerLevel level = TestWorld.level();
        // floor is the cell whose top face yields a heap at heap; stone is three cells east and is
        // used for the refusal checks.
        BlockPos heap = new BlockPos(0, 0, 0), floor = heap.m_7495_(), stone = new BlockPos(3, 0, 0);
        // The block set here is the target whose faces and upper cell are tried below.
        level.m_7731_(stone, Blocks.f_50069_.m_49966_(), 3);
        Player player = TestWorld.player(level, 0.5, 0, -2.5, 0, new ItemStack(Items.f_42500_, 8));
        ItemStack bones = player.m_21120_(InteractionHand.MAIN_HAND);

        // The use places a one-bone heap facing north, toward the player standing on that side,
        // takes one bone (8 to 7) and plays a sound centred at x 0.5.
        assertEquals(InteractionResult.CONSUME, player.useItemOn(InteractionHand.MAIN_HAND, floor, Direction.UP));
        BlockState placed = level.m_8055_(heap);
        assertTrue(placed.m_60713_(FrogiBlocks.HEAP_OF_BONES.get()));
        assertEquals(1, placed.m_61143_(HeapOfBonesBlock.BONES));
        assertEquals(Direction.NORTH, placed.m_61143_(HeapOfBonesBlock.FACING));
        assertEquals(7, bones.getCount());
        Level.Sound sound = level.sounds.get(0);
        assertSame(SoundEvents.f_11711_, sound.sound());
        assertEquals(0.5, sound.x());

        // A side face, or a top face with its cell above taken: nothing.
        player.useItemOn(InteractionHand.MAIN_HAND, stone, Direction.NORTH);
        // The cell above this top face is stone itself, so the use is refused.
        player.useItemOn(InteractionHand.MAIN_HAND, stone.m_7495_(), Direction.UP);
        assertTrue(level.m_8055_(stone.m_121945_(Direction.NORTH)).isAir());
        assertTrue(level.m_8055_(stone.m_7494_()).isAir());
        assertTrue(level.m_8055_(stone).m_60713_(Blocks.f_50069_));
        assertEquals(7, bones.getCount());
        // A player who may not build there (adventure mode, outside the world border): nothing.
        player.m_150110_().f_35938_ = false;
        // With the player's build permission off the top-face use is refused; switching it back on
        // before the border check keeps the two causes apart.
        player.useItemOn(InteractionHand.MAIN_HAND, stone, Direction.UP);
        player.m_150110_().f_35938_ = true;
        // Shrinking the border to 6 leaves stone outside it, so this use is refused too; the
        // border is widened again so later uses are not blocked.
        level.m_6857_().setSize(6);
        player.useItemOn(InteractionHand.MAIN_HAND, stone, Direction.UP);
        level.m_6857_().setSize(6.0E7);
        assertTrue(level.m_8055_(stone.m_7494_()).isAir());
        assertEquals(7, bones.getCount());

        // Uses on the heap's own top face grow it rather than placing above it: four uses take it
        // from 1 to 4 bones but spend only three (7 to 4), since the last use adds nothing, and
        // the cell above stays air.
        for (int i = 0; i < 4; i++) player.useItemOn(InteractionHand.MAIN_HAND, heap, Direction.UP);
        assertEquals(4, level.m_8055_(heap).m_61143_(HeapOfBonesBlock.BONES));
        assertEquals(4, bones.getCount());
        assertTrue(level.m_8055_(heap.m_7494_()).isAir());

        // Breaking the floor takes the heap with it.
        player.breakBlock(floor);
        assertTrue(level.m_8055_(heap).isAir());
    }

    @Test
    void creativeKeepsBonesAndAWaterloggedHeapKeepsItsWater() {
        ServerLevel level = TestWorld.level();
        BlockPos heap = new BlockPos(0, 0, 0);
        Player player = TestWorld.player(level, 0.5, 0, -2.5, 0, new ItemStack(Items.f_42500_, 1));
        // In creative mode placement leaves the single bone in hand.
        player.setCreative(true);
        player.useItemOn(InteractionHand.MAIN_HAND, heap.m_7495_(), Direction.UP);
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).getCount());

        // As a water bucket would leave it.
        level.m_7731_(heap, level.m_8055_(heap).m_61124_(HeapOfBonesBlock.WATERLOGGED, true), 3);
        // Growing keeps the waterlogged state: the heap reaches 2 bones, the bone stays in hand
        // and the cell still holds fluid.
        player.useItemOn(InteractionHand.MAIN_HAND, heap, Direction.UP);
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).getCount());
        BlockState grown = level.m_8055_(heap);
        assertEquals(2, grown.m_61143_(HeapOfBonesBlock.BONES));
        assertFalse(level.m_6425_(heap).isEmpty());
        // When the floor goes, the heap's cell becomes water rather than air.
        player.breakBlock(heap.m_7495_());
        assertSame(Blocks.WATER, level.m_8055_(heap).m_60734_());
    }
}
