/*
 * Checks that each block entity renderer registered at load draws vertices that follow its block
 * entity's facing and animation state. Blocks are placed by a test player's clicks in a TestWorld
 * level, the level is ticked, and each drawing goes into a fresh buffer source whose vertices are
 * compared. A west-facing drawing must equal the south one turned -90 degrees about the block's
 * vertical centre line, checked vertex by vertex in assertMoved. The other checks compare whole
 * vertex lists for equality, so they show that a pose changed or returned, not what it is.
 */
package net.tallevia.frogilib;

import static net.tallevia.frogilib.TestWorld.tick;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.BufferBuilder.Vertex;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.registries.RegistryObject;
import net.tallevia.frogilib.block.FrogiBlocks;
import net.tallevia.frogilib.block.entity.*;
import net.tallevia.frogilib.item.FrogiItems;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

/** The block entity renderers registered at load draw their models posed from their block entities. */
class BlockEntityRenderersTest {
    /**
     * The south-facing copy of each block is placed here; the west-facing copy goes five cells
     * east, so the two never touch.
     */
    private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

    /** A turn about the block's vertical centre line. */
    private static Matrix4f turn(float degrees) {
        // JOML multiplies each step on the right, so a point is first shifted by (-0.5, 0, -0.5),
        // then rotated, then shifted back; any point on the line x = 0.5, z = 0.5 maps to itself.
        return new Matrix4f().translate(0.5F, 0F, 0.5F).rotateY((float) Math.toRadians(degrees)).translate(-0.5F, 0F, -0.5F);
    }

    /** b is a, every vertex moved by m. */
    static void assertMoved(List<Vertex> a, List<Vertex> b, Matrix4f m) {
        // An empty drawing would pass the loop with nothing compared, so an empty first list fails
        // here.
        assertFalse(a.isEmpty());
        // Vertices are paired by index, so both drawings must emit the same vertices in the same
        // order, not merely the same set.
        assertEquals(a.size(), b.size());
        for (int i = 0; i < a.size(); i++) {
            Vector3f v = m.transformPosition(new Vector3f(a.get(i).x(), a.get(i).y(), a.get(i).z()));
            // The 1E-4 margin absorbs float rounding from the rotation, and the message shows both
            // positions when it fails.
            assertTrue(v.distance(b.get(i).x(), b.get(i).y(), b.get(i).z()) < 1E-4F, v + " != " + b.get(i));
        }
    }

    static List<Vertex> vertices(MultiBufferSource.BufferSource src) {
        // Joins the vertices of every buffer the renderer asked for, following the buffer map's
        // iteration order and then each buffer's own order.
        return src.buffers.values().stream().flatMap(b -> b.vertices.stream()).toList();
    }

    @SuppressWarnings("unchecked")
    private static <T extends BlockEntity> List<Vertex> draw(T be, float partialTick) {
        // A new buffer source per call keeps each list to this one draw.
        MultiBufferSource.BufferSource src = new MultiBufferSource.BufferSource();
        // A new renderer is built from the type's provider on every call. The cast is unchecked
        // because the block entity's type does not carry T. Each draw starts from a fresh
        // PoseStack, so positions stay in the block's own units.
        BlockEntityRenderers.get((BlockEntityType<T>) be.getType()).create(new BlockEntityRendererProvider.Context(Minecraft.m_91087_().m_167973_()))
                .m_6922_(be, partialTick, new PoseStack(), src, 15728880, 0);
        return vertices(src);
    }

    /** A player at (x + 0.5, 0, 2.5) looking along yaw clicks the face of a cell. */
    private static Player click(ServerLevel level, int x, float yaw, ItemStack held, BlockPos clicked, Direction face) {
        // Standing at z = 2.5 puts the player two and a half cells south of the row z = 0, where
        // every test places or clicks.
        Player player = TestWorld.player(level, x + 0.5, 0, 2.5, yaw, held);
        // Clicking the UP face of a cell at y = -1 places the held block in the cell above it, at
        // y = 0.
        player.useItemOn(InteractionHand.MAIN_HAND, clicked, face);
        return player;
    }

    /** Places the block facing south at (0, 0, 0) and west at (5, 0, 0), which is drawn turned. */
    @SuppressWarnings("unchecked")
    private static <T extends BlockEntity> T placedTurned(ServerLevel level, RegistryObject<Block> block) {
        click(level, 0, 180F, new ItemStack(block.get()), new BlockPos(0, -1, 0), Direction.UP);
        // Yaw -90 gives a west facing, as the horizontal facing test in BuildingBlocksTest also
        // expects.
        click(level, 5, -90F, new ItemStack(block.get()), new BlockPos(5, -1, 0), Direction.UP);
        T south = (T) level.m_7702_(ORIGIN);
        // Both drawings are taken at partial tick 0 before any tick runs, so this checks only the
        // turn for facing; the south block entity is returned for the posing checks.
        assertMoved(draw(south, 0F), draw(level.m_7702_(new BlockPos(5, 0, 0)), 0F), turn(-90F));
        return south;
    }

    @Test
    void doorIsDrawnTurnedToItsFacingAndPosedFromItsOpenProgress() {
        ServerLevel level = TestWorld.level();
        DungeonDoorBlockEntity door = placedTurned(level, FrogiBlocks.DUNGEON_DOOR);
        List<Vertex> closed = draw(door, 0F);
        // An empty hand clicks the door's south face, the side the player stands on.
        click(level, 0, 180F, ItemStack.f_41583_, ORIGIN, Direction.SOUTH);
        tick(level, 45);
        // Only a change from the closed drawing after 45 ticks is checked, not the exact pose.
        assertNotEquals(closed, draw(door, 0F));
        // A block entity made directly with the placed door's current state, but never added to
        // the level, draws no vertices at all.
        assertTrue(draw(new DungeonDoorBlockEntity(ORIGIN, door.m_58900_()), 0F).isEmpty());
    }

    @Test
    void lockDoorShakesWhileNoKeyTicksRunAndOpensWithTheKey() {
        ServerLevel level = TestWorld.level();
        DungeonLockDoorBlockEntity door = placedTurned(level, FrogiBlocks.DUNGEON_LOCK_DOOR);
        List<Vertex> closed = draw(door, 0F);
        Player player = click(level, 0, 180F, ItemStack.f_41583_, ORIGIN, Direction.SOUTH); // no key
        // Seven ticks after the keyless click, the shaking drawing differs from the closed one.
        tick(level, 7);
        assertNotEquals(closed, draw(door, 0F));
        tick(level, 13);
        // Twenty ticks after the click (7 + 13), the drawing is back to the closed one, so the
        // shake stops by then.
        assertEquals(closed, draw(door, 0F));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FrogiItems.DUNGEON_DOOR_KEY.get()));
        player.useItemOn(InteractionHand.MAIN_HAND, ORIGIN, Direction.SOUTH);
        // With the key in hand the same player clicks again, and 101 ticks later the door no
        // longer draws closed.
        tick(level, 101);
        assertNotEquals(closed, draw(door, 0F));
    }

    @Test
    void chestPlaysWhicheverOfItsAnimationsIsStartedByTheGameTime() {
        ServerLevel level = TestWorld.level();
        DungeonChestBlockEntity chest = placedTurned(level, FrogiBlocks.DUNGEON_CHEST);
        List<Vertex> closed = draw(chest, 0F);
        Player player = click(level, 0, 180F, new ItemStack(FrogiItems.DUNGEON_CHEST_KEY.get()), ORIGIN, Direction.SOUTH);
        tick(level, 40); // first open: the key turned, the lid up, the menu open
        List<Vertex> firstOpen = draw(chest, 0F);
        player.closeContainer();
        // Drawn straight after closing with no tick in between, this is the first frame of the
        // closing animation.
        List<Vertex> closing = draw(chest, 0F); // lid still up, key gone
        tick(level, 11);
        // Eleven ticks after closing, the chest draws closed again.
        assertEquals(closed, draw(chest, 0F));
        player.useItemOn(InteractionHand.MAIN_HAND, ORIGIN, Direction.SOUTH);
        tick(level, 10);
        // The second opening runs without the key turn; ten ticks in, it draws the same frame that
        // closing began from.
        assertEquals(closing, draw(chest, 0F)); // opening ends where closing starts
        // Three distinct drawings prove the first opening (key shown) differs from the closing
        // frame (key gone) and that both differ from closed.
        assertEquals(3, List.of(closed, firstOpen, closing).stream().distinct().count());
    }

    @Test
    void leverIsDrawnTurnedToItsFacingAndTiltedByItsInterpolatedAngle() {
        ServerLevel level = TestWorld.level();
        // Blocks are set at both cells to give the levers a wall; clicking the SOUTH face of (0,
        // 0, 0) puts the lever at (0, 0, 1), and clicking the EAST face of (5, 0, 0) puts it at
        // (6, 0, 0).
        level.m_7731_(ORIGIN, Blocks.f_50069_.m_49966_(), 3);
        level.m_7731_(new BlockPos(5, 0, 0), Blocks.f_50069_.m_49966_(), 3);
        Player player = click(level, 0, 180F, new ItemStack(FrogiBlocks.WALL_SHIELD_LEVER.get()), ORIGIN, Direction.SOUTH);
        click(level, 5, 90F, new ItemStack(FrogiBlocks.WALL_SHIELD_LEVER.get()), new BlockPos(5, 0, 0), Direction.EAST);
        BlockEntity south = level.m_7702_(new BlockPos(0, 0, 1));
        List<Vertex> rest = draw(south, 0F);
        // The east-facing lever equals the south one turned +90 degrees, the opposite sense of the
        // west turn in placedTurned.
        assertMoved(rest, draw(level.m_7702_(new BlockPos(6, 0, 0)), 0F), turn(90F));
        player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(0, 0, 1), Direction.SOUTH);
        tick(level, 1); // the angle eases from 0 to 13.5: halfway through the tick it is 6.75
        // At partial tick 0 the drawing uses the angle before the tick, still 0, so it equals the
        // rest pose.
        assertEquals(rest, draw(south, 0F));
        // The tilt is a turn about the Z axis through the block centre (0.5, 0.5, 0.5), applied
        // here to the south-facing lever.
        assertMoved(rest, draw(south, 0.5F), new Matrix4f().translate(0.5F, 0.5F, 0.5F).rotateZ((float) Math.toRadians(6.75)).translate(-0.5F, -0.5F, -0.5F));
    }
}
