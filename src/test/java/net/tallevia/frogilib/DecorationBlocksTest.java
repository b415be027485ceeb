/*
 * Places the mod's decoration blocks by a test player's clicks in a TestWorld level and checks
 * where they attach, which way they face, which neighbours they need to stay, and what they do
 * afterwards: a cobweb slowing an item, a skeleton's two parts, debris variants and ivy spread by
 * bone meal. The holding helper makes a player at (0.5, 0, 0.5) with yaw -90 and 64 of the block,
 * at reads a cell's state, and stone sets the given block in a cell and returns its position, so
 * it can be used straight as a click target.
 */
package net.tallevia.frogilib;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import net.tallevia.frogilib.block.BigCobwebBlock;
import net.tallevia.frogilib.block.DebrisBlock;
import net.tallevia.frogilib.block.FrogiBlocks;
import net.tallevia.frogilib.block.LyingSkeleton;
import org.junit.jupiter.api.Test;

class DecorationBlocksTest {
    /**
     * JUnit Jupiter makes a new instance per test method by default, so each test gets its own
     * level.
     */
    private final ServerLevel level = TestWorld.level();

    private Player holding(RegistryObject<Block> block) {
        return TestWorld.player(level, 0.5, 0, 0.5, -90, new ItemStack(block.get(), 64));
    }

    private BlockState at(int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z));
    }

    private BlockPos stone(int x, int y, int z) {
        level.m_7731_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_(), 3);
        return new BlockPos(x, y, z);
    }

    @Test
    void bigCobwebSitsByTheClickedFaceAndSlowsWhatIsInside() {
        BlockPos roof = stone(0, 3, 0);
        Player player = holding(FrogiBlocks.BIG_COBWEB);
        // Placed on the ground below (2, 0, 0), the cobweb takes FLOOR and, from yaw -90, a west
        // facing.
        player.useItemOn(MAIN_HAND, new BlockPos(2, -1, 0), Direction.UP);
        // Clicking the roof's underside puts a CEILING cobweb below it at (0, 2, 0), also facing
        // west.
        player.useItemOn(MAIN_HAND, roof, Direction.DOWN);
        // On the roof's NORTH face the wall cobweb at (0, 3, -1) faces NORTH, the clicked face,
        // not the player's look.
        player.useItemOn(MAIN_HAND, roof, Direction.NORTH);
        assertEquals(List.of(AttachFace.FLOOR, Direction.WEST), faceAndFacing(at(2, 0, 0)));
        assertEquals(List.of(AttachFace.CEILING, Direction.WEST), faceAndFacing(at(0, 2, 0)));
        assertEquals(List.of(AttachFace.WALL, Direction.NORTH), faceAndFacing(at(0, 3, -1)));

        // The item starts inside the floor cobweb at (2, 0, 0), moving 0.4 along each axis.
        ItemEntity item = new ItemEntity(level, 2.5, 0.2, 0.5, new ItemStack(Items.BONE_MEAL));
        item.m_20334_(0.4, 0.4, 0.4);
        level.m_7967_(item);
        level.tick();
        Vec3 motion = item.m_20184_();
        // After one tick the motion must be 0.1, 0.02 and 0.1, within 1e-9.
        assertEquals(0.1, motion.f_82479_, 1e-9);
        assertEquals(0.02, motion.f_82480_, 1e-9);
        assertEquals(0.1, motion.f_82481_, 1e-9);
    }

    private static List<Object> faceAndFacing(BlockState state) {
        return List.of(state.m_61143_(BigCobwebBlock.FACE), state.m_61143_(HorizontalDirectionalBlock.f_54117_));
    }

    @Test
    void wallFlagAndShieldHangOnlyOnASturdyWallAndGoWithIt() {
        for (RegistryObject<Block> block : List.of(FrogiBlocks.WALL_FLAG, FrogiBlocks.WALL_SHIELD)) {
            // The wall is set again on each pass because the previous pass broke it.
            BlockPos wall = stone(0, 0, -1);
            Player player = holding(block);
            // The cell (4, 0, 4) has no wall beside it, so nothing is placed there.
            player.useItemOn(MAIN_HAND, new BlockPos(4, -1, 4), Direction.UP);
            assertTrue(at(4, 0, 4).isAir());
            player.useItemOn(MAIN_HAND, new BlockPos(0, -1, 0), Direction.UP);
            // Placed at (0, 0, 0) with the wall to its north, the block faces SOUTH, away from the
            // wall, although a player with yaw -90 gives the bench a west facing.
            assertEquals(block.get().m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.SOUTH), at(0, 0, 0));
            player.breakBlock(wall);
            // Breaking the wall removes the hanging block too.
            assertTrue(at(0, 0, 0).isAir());
        }
    }

    @Test
    void lyingSkeletonPutsItsHeadAheadAndBothPartsGoTogether() {
        Player player = holding(FrogiBlocks.LYING_SKELETON);
        for (int z : new int[] {0, 2}) {
            player.useItemOn(MAIN_HAND, new BlockPos(0, -1, z), Direction.UP);
            // The foot goes in the clicked cell and the head one cell east, ahead of it, with both
            // parts facing east.
            assertEquals(List.of(BedPart.FOOT, Direction.EAST), partAndFacing(at(0, 0, z)));
            assertEquals(List.of(BedPart.HEAD, Direction.EAST), partAndFacing(at(1, 0, z)));
        }
        player.breakBlock(new BlockPos(1, 0, 0));
        player.breakBlock(new BlockPos(0, 0, 2));
        // Breaking the first skeleton's head and the second one's foot must also remove the other
        // part of each.
        assertTrue(at(0, 0, 0).isAir() && at(1, 0, 2).isAir());

        stone(1, 0, 4);
        player.useItemOn(MAIN_HAND, new BlockPos(0, -1, 4), Direction.UP);
        // With (1, 0, 4) taken, the head has no room, so the foot is not placed either.
        assertTrue(at(0, 0, 4).isAir());
    }

    private static List<Object> partAndFacing(BlockState state) {
        return List.of(state.m_61143_(LyingSkeleton.PART), state.m_61143_(HorizontalDirectionalBlock.f_54117_));
    }

    @Test
    void debrisTakesItsVariantFromItsPlaceAndNeedsABlockBelow() {
        Player player = holding(FrogiBlocks.DEBRIS);
        List<List<Integer>> rounds = new ArrayList<>();
        for (int round = 0; round < 2; round++) {
            List<Integer> variants = new ArrayList<>();
            // The same 17 cells along z = -6 are used in both rounds, each placed, read and broken
            // before the next.
            for (int x = -8; x <= 8; x++) {
                player.useItemOn(MAIN_HAND, new BlockPos(x, -1, -6), Direction.UP);
                variants.add(at(x, 0, -6).m_61143_(DebrisBlock.VARIANT));
                player.breakBlock(new BlockPos(x, 0, -6));
            }
            rounds.add(variants);
        }
        // Equal rounds show that the variant depends only on the cell, and more than two distinct
        // values show that it varies along the row.
        assertEquals(rounds.get(0), rounds.get(1));
        assertTrue(new HashSet<>(rounds.get(0)).size() > 2, rounds.toString());

        BlockPos base = stone(0, 0, 3);
        player.useItemOn(MAIN_HAND, base, Direction.UP);
        // The cell (0, 4, 2) has air below it, so clicking the raised block's NORTH face places
        // nothing there.
        player.useItemOn(MAIN_HAND, stone(0, 4, 3), Direction.NORTH);
        assertTrue(at(0, 4, 2).isAir());
        assertTrue(at(0, 1, 3).m_60713_(FrogiBlocks.DEBRIS.get()));
        player.breakBlock(base);
        // Breaking the block below the debris removes the debris as well.
        assertTrue(at(0, 1, 3).isAir());
    }

    @Test
    void ivySitsOnAFaceAndBoneMealSpreadsItToAnother() {
        BlockPos wall = stone(0, 0, 0);
        Player player = holding(FrogiBlocks.IVY);
        player.useItemOn(MAIN_HAND, wall, Direction.NORTH);
        // The ivy sits in the cell north of the wall, with its face on the SOUTH side, touching
        // the wall.
        assertEquals(List.of(new BlockPos(0, 0, -1) + " " + Direction.SOUTH), ivyFaces());

        player.setItemInHand(MAIN_HAND, new ItemStack(Items.BONE_MEAL));
        player.useItemOn(MAIN_HAND, new BlockPos(0, 0, -1), Direction.NORTH);
        // The single bone meal is used up by the click on the ivy.
        assertTrue(player.m_21120_(MAIN_HAND).isEmpty());
        assertEquals(2, ivyFaces().size(), ivyFaces().toString());
    }

    /** Every ivy face near the wall, as "cell face", each on a sturdy neighbour. */
    private List<String> ivyFaces() {
        List<String> faces = new ArrayList<>();
        for (int i = 0; i < 75; i++) {
            // Indices 0 to 74 cover x and z from -2 to 2 and y from 0 to 2, a 5 by 5 by 3 box
            // around the wall.
            BlockPos pos = new BlockPos(i % 5 - 2, i / 25, i / 5 % 5 - 2);
            for (Direction d : Direction.values()) {
                if (level.m_8055_(pos).m_60713_(FrogiBlocks.IVY.get()) && MultifaceBlock.hasFace(level.m_8055_(pos), d)) {
                    BlockPos n = pos.m_121945_(d);
                    // The neighbour the face points into must pass the state check against the
                    // opposite direction, or the test fails.
                    assertTrue(level.m_8055_(n).m_60783_(level, n, d.m_122424_()));
                    faces.add(pos + " " + d);
                }
            }
        }
        return faces;
    }
}
