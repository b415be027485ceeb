/*
 * Places the mod's building blocks by a test player's clicks in a TestWorld level and checks the
 * block states that result: falling and landing, horizontal and six-way facing, the half a grate
 * takes from the click, a trapdoor's two flags, and plain placement of stairs, slabs and pillars.
 * The helper holding makes a player at (0.5, 0, 0.5) with the given look and a stack of the block,
 * and at reads the state of a cell. Each test clicks cells spread apart in x or z, so its
 * placements never touch each other.
 */
package net.tallevia.frogilib;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import net.tallevia.frogilib.block.DeepslateMasonry;
import net.tallevia.frogilib.block.FrogiBlocks;
import net.tallevia.frogilib.block.LatticeGrate;
import net.tallevia.frogilib.block.UselessAnvil;
import org.junit.jupiter.api.Test;

class BuildingBlocksTest {
    /**
     * JUnit Jupiter makes a new instance for each test method by default, so every test starts
     * with its own level.
     */
    private final ServerLevel level = TestWorld.level();

    private Player holding(float yaw, RegistryObject<Block> block) {
        // A stack of 8 covers a test's several placements from one player.
        return TestWorld.player(level, 0.5, 0, 0.5, yaw, new ItemStack(block.get(), 8));
    }

    private BlockState at(int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z));
    }

    @Test
    void fallingBlocksDropThroughAirAndTheAnvilSoundsItsLanding() {
        // The wall sits three cells up so that blocks placed against its sides have air beneath
        // them and fall.
        BlockPos wall = new BlockPos(0, 3, 0);
        level.m_7731_(wall, Blocks.f_50069_.m_49966_(), 3);
        Player player = holding(-90, FrogiBlocks.USELESS_ANVIL);
        // Clicking the wall's NORTH face places the anvil at (0, 3, -1); yaw -90 gives it a west
        // facing.
        player.useItemOn(MAIN_HAND, wall, Direction.NORTH);
        player.setItemInHand(MAIN_HAND, new ItemStack(FrogiBlocks.FALLING_SMOOTH_STONE.get(), 2));
        player.useItemOn(MAIN_HAND, wall, Direction.WEST);
        // This stone is placed on the block below (3, 0, 0), so it has support and should stay
        // where it is put.
        player.useItemOn(MAIN_HAND, new BlockPos(3, -1, 0), Direction.UP);
        // Ten ticks are enough for both blocks to fall three cells, as the next checks require.
        for (int i = 0; i < 10; i++) level.tick();

        assertTrue(at(0, 3, -1).isAir() && at(-1, 3, 0).isAir());
        // The anvil keeps the facing it had when placed after it lands at y = 0.
        assertEquals(Direction.WEST, at(0, 0, -1).m_61143_(UselessAnvil.FACING));
        assertTrue(at(-1, 0, 0).m_60713_(FrogiBlocks.FALLING_SMOOTH_STONE.get()));
        assertTrue(at(3, 0, 0).m_60713_(FrogiBlocks.FALLING_SMOOTH_STONE.get()));
        // Exactly one level event of type 1031 occurs in the whole run, at the anvil's landing
        // cell; the falling stone raises none of that type.
        assertEquals(List.of(new Level.Event(1031, new BlockPos(0, 0, -1), 0)),
                level.levelEvents.stream().filter(e -> e.type() == 1031).toList());
    }

    @Test
    void horizontalBlocksFaceOppositeThePlayer() {
        List<RegistryObject<Block>> blocks = List.of(FrogiBlocks.DEEPSLATE_ARCH, FrogiBlocks.DUNGEON_STONE_BENCH,
                FrogiBlocks.DUNGEON_STONE_CHAIR, FrogiBlocks.DEBRIS, FrogiBlocks.KNIGHT_STATUE_SWORD);
        for (int i = 0; i < blocks.size(); i++) {
            // Cells x = 3i - 6 give -6, -3, 0, 3 and 6 along the row z = 4; with yaw -90 every
            // block must face west.
            holding(-90, blocks.get(i)).useItemOn(MAIN_HAND, new BlockPos(3 * i - 6, -1, 4), Direction.UP);
            BlockState state = at(3 * i - 6, 0, 4);
            assertTrue(state.m_60713_(blocks.get(i).get()));
            assertEquals(Direction.WEST, state.m_61143_(HorizontalDirectionalBlock.f_54117_));
        }
    }

    @Test
    void masonryFacesOppositeTheLookOnAllSixAxes() {
        Player player = holding(0, FrogiBlocks.DEEPSLATE_MASONRY);
        // Each pair is {yaw, pitch}: four level looks, then pitch 90 and -90, expected to give the
        // six facings in the next array in the same order.
        float[][] looks = {{0, 0}, {180, 0}, {90, 0}, {-90, 0}, {0, 90}, {0, -90}};
        Direction[] faces = {Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST, Direction.UP, Direction.DOWN};
        for (int i = 0; i < 6; i++) {
            player.m_7678_(0.5, 0, 0.5, looks[i][0], looks[i][1]);
            // Cells x = 2i - 6 run from -6 to 4 along the row z = -4.
            player.useItemOn(MAIN_HAND, new BlockPos(2 * i - 6, -1, -4), Direction.UP);
            assertEquals(faces[i], at(2 * i - 6, 0, -4).m_61143_(DeepslateMasonry.FACING));
        }
    }

    @Test
    void latticeGrateTakesTheHalfFromTheClick() {
        BlockPos block = new BlockPos(0, 2, 0);
        level.m_7731_(block, Blocks.f_50069_.m_49966_(), 3);
        Player player = holding(0, FrogiBlocks.LATTICE_GRATE);
        // Clicking the underside of the block places the grate below it at (0, 1, 0), where it
        // must take the TOP half.
        player.useItemOn(MAIN_HAND, block, Direction.DOWN);
        player.useItemOn(MAIN_HAND, new BlockPos(3, -1, 0), Direction.UP);
        // The hit point at y = 2.8 lies in the upper part of the clicked cell, so the grate at (0,
        // 2, -1) takes TOP.
        player.useItemOn(MAIN_HAND, block, Direction.NORTH, new Vec3(0.5, 2.8, 0.0));
        // Without a hit vector the grate at (0, 2, 1) must take BOTTOM.
        player.useItemOn(MAIN_HAND, block, Direction.SOUTH);

        assertEquals(Half.TOP, at(0, 1, 0).m_61143_(LatticeGrate.HALF));
        assertEquals(Half.BOTTOM, at(3, 0, 0).m_61143_(LatticeGrate.HALF));
        assertEquals(Half.TOP, at(0, 2, -1).m_61143_(LatticeGrate.HALF));
        assertEquals(Half.BOTTOM, at(0, 2, 1).m_61143_(LatticeGrate.HALF));
    }

    @Test
    void placedSpruceTrapdoorIsOpenAndUnpowered() {
        holding(0, FrogiBlocks.SPRUCE_TRAPDOOR_OPEN).useItemOn(MAIN_HAND, new BlockPos(0, -1, 0), Direction.UP);
        BlockState state = at(0, 0, 0);
        assertTrue(state.m_60713_(FrogiBlocks.SPRUCE_TRAPDOOR_OPEN.get()));
        // The block must come out with the first flag true and the second false, without any click
        // on the placed trapdoor.
        assertTrue(state.m_61143_(TrapDoorBlock.f_57514_));
        assertEquals(false, state.m_61143_(TrapDoorBlock.f_57516_));
    }

    @Test
    void stairsSlabsAndPillarsPlace() {
        List<RegistryObject<Block>> blocks = List.of(FrogiBlocks.SMOOTH_DEEPSLATE_STAIRS, FrogiBlocks.SMOOTH_DEEPSLATE_SLAB,
                FrogiBlocks.POLISHED_STONE_STAIRS, FrogiBlocks.POLISHED_STONE_SLAB, FrogiBlocks.SMALL_STONE_BRICK_STAIRS,
                FrogiBlocks.SMALL_STONE_BRICK_SLAB, FrogiBlocks.DEEPSLATE_PILLAR, FrogiBlocks.STONE_PILLAR,
                FrogiBlocks.MOSSY_STONE_PILLAR);
        for (int i = 0; i < blocks.size(); i++) {
            // Cells x = i - 4 run from -4 to 4 along the row z = 6; the assertion message names
            // the index that failed.
            holding(0, blocks.get(i)).useItemOn(MAIN_HAND, new BlockPos(i - 4, -1, 6), Direction.UP);
            assertTrue(at(i - 4, 0, 6).m_60713_(blocks.get(i).get()), "block " + i);
        }
    }
}
