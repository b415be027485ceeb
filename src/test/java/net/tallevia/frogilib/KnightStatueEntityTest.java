/*
 * Tests the knight statue mob from its spawn egg through combat to removal, driving a test level
 * tick by tick. nextAttack() ticks until the attack type changes from 0 to non-zero and returns
 * it, failing after 200 ticks. The combat test uses it with fixed random seeds and counts ticks
 * from each attack's start to check hit timing, reach, damage per difficulty and knockback. Other
 * tests cover the rise, which keeps the knight in place and survives save and load, damage
 * resistance, effect refusal, the despawn check and removal 80 ticks after death.
 */
package net.tallevia.frogilib;

import static net.tallevia.frogilib.TestWorld.lastSound;
import static net.tallevia.frogilib.TestWorld.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.tallevia.frogilib.entity.FrogiEntities;
import net.tallevia.frogilib.entity.KnightStatueEntity;
import net.tallevia.frogilib.sound.FrogiSounds;
import org.junit.jupiter.api.Test;

/** The knight statue mob and its spawn egg. */
class KnightStatueEntityTest {
    private static KnightStatueEntity knight(Level level) {
        return FrogiEntities.KNIGHT_STATUE_MOB.get().m_20615_(level);
    }

    /** Ticks until the knight starts an attack; its type. */
    private static int nextAttack(Level level, KnightStatueEntity knight) {
        // The attack must start inside the loop: a knight already mid-attack on entry is skipped
        // until it returns to 0 and starts another.
        for (int i = 0; i < 200; i++) {
            int before = knight.getAttackType();
            level.tick();
            if (before == 0 && knight.getAttackType() != 0) return knight.getAttackType();
        }
        // fail always throws; its generic return type only lets it stand as the method's return.
        return fail("no attack");
    }

    @Test
    void eggSpawnsAKnightThatRisesInPlaceEvenAcrossSaveAndLoad() {
        ServerLevel level = TestWorld.level();
        Player player = TestWorld.player(level, 0.5, 0, 6.5, 180, new ItemStack(FrogiEntities.KNIGHT_STATUE_SPAWN_EGG.get()));
        // The egg used on the floor's top face is consumed, and the knight becomes the level's
        // second entity, after the player.
        assertEquals(InteractionResult.CONSUME, player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(0, -1, 0), Direction.UP));
        assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).isEmpty());
        KnightStatueEntity knight = (KnightStatueEntity) level.entities.get(1);
        // The three attribute values must be 100, 14 and 32, and health starts at 100.
        assertEquals(List.of(100.0, 14.0, 32.0), List.of(knight.getAttributeValue(Attributes.f_22276_),
                knight.getAttributeValue(Attributes.f_22284_), knight.getAttributeValue(Attributes.f_22277_)));
        assertEquals(100, knight.getHealth());

        // The knight is saved and replaced by a loaded copy after 10 ticks; the copy is still
        // spawning after 24 more and stops on the 25th, so the rise lasts 35 ticks in all and its
        // progress is kept in the save.
        tick(level, 10);
        knight.discard();
        KnightStatueEntity loaded = knight(level);
        loaded.load(knight.saveWithoutId(new CompoundTag()));
        level.m_7967_(loaded);
        tick(level, 24);
        assertTrue(loaded.isSpawning());
        assertEquals(new Vec3(0.5, 0, 0.5), loaded.m_20182_()); // the player 6 blocks ahead does not draw it
        level.tick();
        assertFalse(loaded.isSpawning());
        // Across both knights exactly one crumble sound was played.
        assertEquals(1, level.sounds.stream().filter(s -> s.sound() == FrogiSounds.STONE_CRUMBLE.get()).count());

        // A knight loaded after the rise comes back not spawning.
        KnightStatueEntity risen = knight(level);
        risen.load(loaded.saveWithoutId(new CompoundTag()));
        assertFalse(risen.isSpawning());
    }

    @Test
    void chasesThePlayerThenSwingsOrShovesByDistanceWithDamagePerDifficulty() {
        ServerLevel level = TestWorld.level();
        Player player = TestWorld.player(level, 0.5, 0, 20.5, 180, ItemStack.f_41583_);
        KnightStatueEntity knight = knight(level);
        // Seeding before it joins the level makes its random moves, and so the tick counts below,
        // the same on every run.
        knight.m_217043_().setSeed(0); // its idle looks and strolls follow this seed
        knight.m_7678_(0.5, 0, 0.5, 0, 0);
        level.m_7967_(knight);
        // 35 ticks let the rise finish before the chase begins.
        tick(level, 35);

        // 20 blocks away: beyond the default follow range of 16, within the knight's 32
        assertTrue(List.of(1, 2).contains(nextAttack(level, knight)));
        // The game time at the swing's start is kept for the cooldown check later.
        long swing = level.m_46467_();
        assertSame(player, knight.m_5448_());
        assertEquals(0, knight.yHeadRot, 5); // faces south, toward the player
        float distance = knight.m_20270_(player);
        // The knight walked from z 0.5 to past 15 and stopped between 1.8 and 4 blocks from the
        // player.
        assertTrue(distance >= 1.8F && distance <= 4 && knight.m_20189_() > 15, "walked up to " + distance);
        assertSame(FrogiSounds.HEAVY_SWING.get(), lastSound(level));
        // Sixteen more ticks reach the 17th tick of the swing; the two bystanders are added just
        // before it lands.
        tick(level, 16);
        double x = knight.m_20185_(), z = knight.m_20189_();
        Player beside = TestWorld.player(level, x + 3, 0, z, 90, ItemStack.f_41583_);
        Player behind = TestWorld.player(level, x, 0, z - 2, 0, ItemStack.f_41583_);
        assertEquals(20, player.getHealth());
        level.tick(); // the 18th tick of the swing
        // The player and the bystander 3 blocks to the side each go from 20 to 1.25, 18.75 damage
        // at the starting difficulty, while the one 2 blocks behind is untouched.
        assertEquals(List.of(1.25F, 1.25F, 20F), List.of(player.getHealth(), beside.getHealth(), behind.getHealth()));
        beside.discard();
        behind.discard();

        player.setHealth(20);
        level.setDifficulty(Difficulty.HARD);
        assertEquals(3, nextAttack(level, knight));
        // On HARD the next attack is type 3, the shove, starting 45 ticks after the swing began,
        // with the knight now closer than 1.8 blocks.
        assertEquals(45, level.m_46467_() - swing); // the swing's cooldown ran through it: 8 ticks past its end
        assertTrue(knight.m_20270_(player) < 1.8F);
        // A creative player half a block off stands in the shove's path to show it takes no hit.
        Player creative = TestWorld.player(level, player.m_20185_() + 0.5, 0, player.m_20189_(), 180, ItemStack.f_41583_);
        creative.setCreative(true);
        tick(level, 5);
        assertEquals(20, player.getHealth());
        level.tick(); // the 7th tick of the shove
        // On the 7th tick the shove deals 16 on HARD (20 to 4), pushes the player about 2.2 along
        // z and gives a 50-tick effect at amplifier 3.
        assertEquals(4, player.getHealth());
        assertEquals(2.2, player.m_20184_().f_82481_, 0.05); // knocked back the way the knight faces
        MobEffectInstance slowness = player.getEffect(MobEffects.f_19597_);
        assertEquals(List.of(50, 3), List.of(slowness.getDuration(), slowness.getAmplifier()));
        assertNull(creative.getEffect(MobEffects.f_19597_)); // no hit taken, no knockback or slowness
        assertEquals(Vec3.ZERO, creative.m_20184_());
        creative.discard();

        player.setHealth(20);
        level.setDifficulty(Difficulty.EASY);
        assertTrue(List.of(1, 2).contains(nextAttack(level, knight)));
        tick(level, 17);
        // On EASY a swing lands on the same 18th tick for 13.75, against 18.75 at the starting
        // difficulty.
        assertEquals(20 - 13.75F, player.getHealth(), 1e-4);

        // Another seed on HARD, a still target 11 blocks off: from 10 ticks after its rise the knight
        // keeps its head on the target while it chases (idle looks wait), stops where the two bodies
        // meet, and hits within 400 ticks.
        ServerLevel hard = TestWorld.level();
        hard.setDifficulty(Difficulty.HARD);
        Player still = TestWorld.player(hard, 0.5, 0, 11.5, 180, ItemStack.f_41583_);
        KnightStatueEntity other = knight(hard);
        other.m_217043_().setSeed(2);
        other.m_7678_(0.5, 0, 0.5, 0, 0);
        hard.m_7967_(other);
        // The loop stops at the first hit or after 400 ticks; after time 45, whenever no attack is
        // running, head yaw must stay within 30 of 0, toward the target to the south.
        for (int i = 0; i < 400 && still.getHealth() == 20; i++) {
            hard.tick();
            if (hard.m_46467_() > 45 && other.getAttackType() == 0) assertEquals(0, other.yHeadRot, 30);
        }
        assertTrue(still.getHealth() < 20, "never hit");
    }

    @Test
    void resistsTaggedDamageAndOneEffectNeverDespawnsAndIsRemoved80TicksAfterDeath() {
        ServerLevel level = TestWorld.level();
        KnightStatueEntity knight = knight(level);
        level.m_7967_(knight);
        // A damage type carrying the tag from DamageTypeTags has 20 cut to 7 (100 to 93), while a
        // source taken from the level's own set deals the full 20 (93 to 73).
        knight.m_6469_(new DamageSource(new DamageType("x", DamageTypeTags.f_268524_)), 20);
        assertEquals(93, knight.getHealth(), 1e-4);
        knight.m_6469_(level.m_269111_().m_269425_(), 20);
        assertEquals(73, knight.getHealth(), 1e-4);
        // One effect is refused and never applied; the other is accepted.
        assertFalse(knight.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100)));
        assertNull(knight.getEffect(MobEffects.f_19614_));
        assertTrue(knight.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100)));
        // The check returns false even at 1000, in line with the never-despawns part of the test
        // name.
        assertFalse(knight.m_6785_(1000));
        // A type built from an unregistered builder makes creation throw IllegalStateException.
        EntityType<KnightStatueEntity> unregistered = EntityType.Builder.m_20704_(KnightStatueEntity::new, MobCategory.MONSTER).m_20712_("x");
        assertThrows(IllegalStateException.class, () -> unregistered.m_20615_(level));

        // 100 damage kills the knight, which has 73 left, and plays the death sound.
        knight.m_6469_(level.m_269111_().m_269425_(), 100);
        assertSame(FrogiSounds.STONE_GOLEM_DEATH.get(), lastSound(level));
        // For 79 ticks the body stays and no entity events are sent; the 80th tick removes it and
        // sends one event with byte 80.
        tick(level, 79);
        assertTrue(level.entities.contains(knight) && level.entityEvents.isEmpty());
        level.tick();
        assertFalse(level.entities.contains(knight));
        assertEquals(List.of(new Level.EntityEvent(knight, (byte) 80)), level.entityEvents);
    }
}
