/*
 * Tests the necro burn effect on the server, where it changes health, and on the client, where it
 * only gives off flames. A private entity type whose mob overrides one method to return true is
 * the undead target. Its default mob attributes are registered in a static block before any mob of
 * that type is created. undead() spawns one at (2.5, 0, 0.5) with 10 health and, when given an
 * effect, 30 ticks of it.
 */
package net.tallevia.frogilib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.tallevia.frogilib.effect.FrogiEffects;
import net.tallevia.frogilib.particle.FrogiParticles;
import org.junit.jupiter.api.Test;

/** The necro burn effect and its flames. */
class NecroBurnTest {
    /** An undead mob (the stand-in has no zombie). */
    private static final EntityType<Monster> UNDEAD = EntityType.Builder.<Monster>m_20704_((type, level) -> new Monster(type, level) {
        @Override
        public boolean m_21222_() { return true; }
    }, MobCategory.MONSTER).m_20712_("undead");

    static {
        // The type needs its attributes registered before undead() creates a mob from it, so this
        // runs when the class loads.
        DefaultAttributes.put(UNDEAD, Mob.m_21552_().m_22265_());
    }

    private static Monster undead(Level level, MobEffect effect) {
        Monster undead = UNDEAD.m_20615_(level);
        undead.m_7678_(2.5, 0, 0.5, 0, 0);
        // 10 is below full health, so the heals of 4 in the server test have room to show.
        undead.setHealth(10);
        if (effect != null) undead.m_7292_(new MobEffectInstance(effect, 30));
        level.m_7967_(undead);
        return undead;
    }

    @Test
    void everyFifteenthTickTheUndeadHealFourAndOthersLoseTwoOnTheServer() {
        ServerLevel level = TestWorld.level();
        MobEffect burn = FrogiEffects.NECRO_BURN.get();
        Player player = TestWorld.player(level, 0.5, 0, 0.5, 0, ItemStack.f_41583_);
        player.m_7292_(new MobEffectInstance(burn, 30));
        LivingEntity undead = undead(level, burn);
        // The first tick already applies the effect: the player loses 2 (to 18) and the undead
        // gains 4 (to 14).
        level.tick();
        assertEquals(List.of(18F, 14F), List.of(player.getHealth(), undead.getHealth()));
        // The next 14 ticks change nothing, and the 16th tick applies the effect again (16 and
        // 18), so it acts once every 15 ticks.
        for (int i = 0; i < 14; i++) level.tick();
        assertEquals(List.of(18F, 14F), List.of(player.getHealth(), undead.getHealth()));
        level.tick();
        assertEquals(List.of(16F, 18F), List.of(player.getHealth(), undead.getHealth()));
        // The server side must give off no flames.
        assertTrue(level.particles.isEmpty());
    }

    @Test
    void onTheClientOnlyTheBurningGiveThreeGreenFlamesEachTickAndNoHealthChanges() {
        TestWorld.level();
        // In a client-side level the burning mob's health must stay at 10.
        Level level = new Level(true);
        LivingEntity burning = undead(level, FrogiEffects.NECRO_BURN.get());
        // A second undead without the effect, so the 3 particles can only have come from the
        // burning one.
        undead(level, null);
        level.tick();
        assertEquals(10, burning.getHealth());
        assertEquals(3, level.particles.size());
        for (Level.Particle p : level.particles) {
            assertSame(FrogiParticles.GREEN_FLAME.get(), p.type());
            // Flames must land within 0.3 of the mob's x and z, and between heights 0 and 1.8.
            assertEquals(2.5, p.x(), 0.3);
            assertEquals(0.9, p.y(), 0.9);
            assertEquals(0.5, p.z(), 0.3);
        }
        level.tick();
        // Particles build up in the level's list, so after the second tick there are 6.
        assertEquals(6, level.particles.size());
    }
}
