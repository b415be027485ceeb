/*
 * Renders knight statues in a separate level through the renderer registered for the knight entity
 * type and compares the vertex lists it emits. knight() creates and adds a knight with its
 * spawning flag loaded from a tag, draw() renders one frame into a fresh buffer and collects the
 * vertices, and changed() counts the vertices that differ position by position. The test checks
 * that the Forge pre-render event fires, that body yaw turns the whole model, that head yaw or
 * pitch alone moves 24 vertices, and that eight states give eight different vertex lists.
 */
package net.tallevia.frogilib;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.BufferBuilder.Vertex;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import java.util.stream.IntStream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.tallevia.frogilib.entity.FrogiEntities;
import net.tallevia.frogilib.entity.KnightStatueEntity;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

/** The knight renderer registered at load turns the knight and poses it from its client state. */
class KnightRendererTest {
    private static KnightStatueEntity knight(Level level, boolean spawning) {
        KnightStatueEntity knight = FrogiEntities.KNIGHT_STATUE_MOB.get().m_20615_(level);
        CompoundTag tag = new CompoundTag();
        tag.m_128379_("IsSpawning", spawning); // as the server's synced flag would arrive
        knight.load(tag);
        level.m_7967_(knight);
        return knight;
    }

    /**
     * Each call builds a new renderer from the registered provider and a new buffer, so nothing
     * carries over between draws.
     */
    private static List<Vertex> draw(KnightStatueEntity knight, float partialTick) {
        MultiBufferSource.BufferSource src = new MultiBufferSource.BufferSource();
        EntityRenderers.get(FrogiEntities.KNIGHT_STATUE_MOB.get()).create(new EntityRendererProvider.Context(Minecraft.m_91087_().m_167973_()))
                .render(knight, 0F, partialTick, new PoseStack(), src, 15728880);
        return BlockEntityRenderersTest.vertices(src);
    }

    /**
     * Compares by index over a's length, so b must be at least as long and both lists must come
     * from the same model.
     */
    private static long changed(List<Vertex> a, List<Vertex> b) {
        return IntStream.range(0, a.size()).filter(i -> !a.get(i).equals(b.get(i))).count();
    }

    @Test
    void knightIsTurnedAndPosedFromItsStateOnTheClient() {
        TestWorld.level();
        // TestWorld.level() is called for its setup, but the knights live in a new Level(true)
        // rather than in that level.
        Level level = new Level(true);
        List<LivingEntity> rendered = new ArrayList<>();
        // The listener records every entity the pre-render event is posted for, proving the
        // renderer posts it.
        MinecraftForge.EVENT_BUS.addListener(RenderLivingEvent.Pre.class, e -> rendered.add(e.getEntity()));
        KnightStatueEntity still = knight(level, false);
        List<Vertex> rest = draw(still, 0F); // no animation started yet
        assertEquals(List.of(still), rendered);
        still.yBodyRot = still.yHeadRot = 90F;
        // With body and head both at 90, the frame must equal the rest pose rotated by -90 degrees
        // about Y.
        BlockEntityRenderersTest.assertMoved(rest, draw(still, 0F), new Matrix4f().rotationY((float) Math.toRadians(-90)));
        still.yBodyRot = 0F; // the head alone (three cubes) follows its yaw, then its pitch
        assertEquals(24, changed(rest, draw(still, 0F)));
        still.yHeadRot = 0F;
        still.setXRot(30F);
        assertEquals(24, changed(rest, draw(still, 0F)));
        still.setXRot(0F);

        KnightStatueEntity rising = knight(level, true), walking = knight(level, false), dying = knight(level, false);
        List<KnightStatueEntity> attacking = List.of(knight(level, false), knight(level, false), knight(level, false));
        // Knight n gets attack type n, so there is one knight for each of types 1 to 3.
        for (int type = 1; type <= 3; type++) attacking.get(type - 1).startAttack(type); // the synced attack type
        dying.setHealth(0F);
        // Ten ticks with x motion give the walking knight a walk to render, drawn at partial tick
        // 1.
        for (int i = 0; i < 10; i++) {
            walking.m_20334_(0.2, 0, 0);
            level.tick();
        }
        // rest and still show the same idle knight, rest before any tick and still after the ten,
        // and the set-size check requires all eight lists to differ, these two included.
        List<List<Vertex>> poses = List.of(rest, draw(rising, 0F), draw(still, 0F), draw(walking, 1F), draw(dying, 0F),
                draw(attacking.get(0), 0F), draw(attacking.get(1), 0F), draw(attacking.get(2), 0F));
        assertEquals(poses.size(), new HashSet<>(poses).size()); // rise, idle, walk, death and each attack pose it their own way
    }
}
