/*
 * Tests the three-cell sarcophagus: placement, opening as a 27-slot chest, breaking with its
 * contents dropped, and refusal when blocked or outside the world border. place() has a
 * south-facing player at z = -3 put the middle cell at MID, and assertPart checks the block, part,
 * SOUTH facing and OPEN flag at one cell. The block entity sits on the middle cell, so opening
 * from the head and breaking from the foot must both reach it.
 */
package net.tallevia.frogilib;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.tallevia.frogilib.block.FrogiBlocks;
import net.tallevia.frogilib.block.SarcophagusBlock;
import net.tallevia.frogilib.block.SarcophagusPart;
import net.tallevia.frogilib.block.entity.SarcophagusBlockEntity;
import net.tallevia.frogilib.sound.FrogiSounds;
import org.junit.jupiter.api.Test;

class SarcophagusTest {
    /**
     * The head lies south of the middle and the foot north of it, in line with the SOUTH facing
     * that assertPart expects.
     */
    static final BlockPos MID = new BlockPos(0, 0, 0), HEAD = new BlockPos(0, 0, 1), FOOT = new BlockPos(0, 0, -1);

    /** A player facing south places the middle on the floor at MID. */
    static InteractionResult place(ServerLevel level) {
        Player p = TestWorld.player(level, 0.5, 0, -3, 0, new ItemStack(FrogiBlocks.SARCOPHAGUS_ITEM.get()));
        return p.useItemOn(InteractionHand.MAIN_HAND, MID.m_7495_(), Direction.UP);
    }

    static void assertPart(Level level, BlockPos pos, SarcophagusPart part, boolean open) {
        BlockState s = level.m_8055_(pos);
        assertTrue(s.m_60713_(FrogiBlocks.SARCOPHAGUS.get()), pos + " " + s);
        assertEquals(part, s.m_61143_(SarcophagusBlock.PART));
        assertEquals(Direction.SOUTH, s.m_61143_(SarcophagusBlock.FACING));
        assertEquals(open, s.m_61143_(SarcophagusBlock.OPEN));
    }

    @Test
    void placeOpenAndBreakDropsContents() {
        ServerLevel level = TestWorld.level();
        place(level);
        assertPart(level, MID, SarcophagusPart.MIDDLE, false);
        assertPart(level, HEAD, SarcophagusPart.HEAD, false);
        assertPart(level, FOOT, SarcophagusPart.FOOT, false);
        // Only the middle cell has a block entity; the head has none.
        assertNull(level.m_7702_(HEAD));
        SarcophagusBlockEntity be = (SarcophagusBlockEntity) level.m_7702_(MID);
        // Filling the last slot, 26, shows the container has 27 slots and gives a known stack to
        // look for among the drops.
        be.setItem(26, new ItemStack(Items.f_42500_, 5));

        Player p = TestWorld.player(level, 0.5, 0, 3, 180, ItemStack.f_41583_);
        // Using the head from the south opens all three cells and the middle's container.
        assertEquals(InteractionResult.CONSUME, p.useItemOn(InteractionHand.MAIN_HAND, HEAD, Direction.UP));
        assertPart(level, MID, SarcophagusPart.MIDDLE, true);
        assertPart(level, HEAD, SarcophagusPart.HEAD, true);
        assertPart(level, FOOT, SarcophagusPart.FOOT, true);
        // The sound and particles are centred on the middle cell, with the ambush sound at pitch
        // 1.2.
        assertTrue(level.sounds.contains(new Level.Sound(null, 0.5, 0.5, 0.5, FrogiSounds.AMBUSH.get(), SoundSource.BLOCKS, 1.0F, 1.2F)));
        assertTrue(level.particles.contains(new Level.Particle(ParticleTypes.f_123813_, 0.5, 0.8, 0.5, 0.3, 0.2, 0.3, 2)));
        ChestMenu menu = (ChestMenu) p.containerMenu;
        assertSame(be, menu.getContainer());
        assertEquals(27, menu.getContainer().m_6643_());
        assertEquals(3, menu.getRowCount());
        p.closeContainer();

        // Breaking the foot clears all three cells and the middle's block entity, leaving the 5
        // stored items as the only item entity.
        p.breakBlock(FOOT);
        for (BlockPos pos : new BlockPos[]{HEAD, MID, FOOT}) assertTrue(level.m_8055_(pos).isAir(), pos.toString());
        assertNull(level.m_7702_(MID));
        ItemEntity drop = (ItemEntity) level.entities.stream().filter(e -> e instanceof ItemEntity).findFirst().orElseThrow();
        assertEquals(Items.f_42500_, drop.getItem().m_41720_());
        assertEquals(5, drop.getItem().getCount());
        assertEquals(1, level.entities.stream().filter(e -> e instanceof ItemEntity).count());
    }

    @Test
    void placementRefusedWhenBlockedOrOutsideBorder_andPartsFallTogether() {
        ServerLevel level = TestWorld.level();
        // Stone on the foot cell blocks placement, and the failed attempt leaves the middle cell
        // empty.
        level.m_7731_(FOOT, Blocks.f_50069_.m_49966_(), 3);
        assertEquals(InteractionResult.FAIL, place(level));
        assertTrue(level.m_8055_(MID).isAir());
        level.m_7731_(FOOT, Blocks.f_50016_.m_49966_(), 3);

        level.m_6857_().setSize(2); // cells x, z = -1..0 inside: HEAD (z = 1) is outside
        assertEquals(InteractionResult.FAIL, place(level));
        assertTrue(level.m_8055_(MID).isAir());

        // A border of size 8 takes in all three cells, so placement succeeds.
        level.m_6857_().setSize(8);
        place(level);
        assertPart(level, HEAD, SarcophagusPart.HEAD, false);
        // Destroying only the head removes the whole sarcophagus.
        level.m_46961_(HEAD, true);
        for (BlockPos pos : new BlockPos[]{HEAD, MID, FOOT}) assertTrue(level.m_8055_(pos).isAir(), pos.toString());
    }
}
