/*
 * Tests the lighting rules of the necro brazier and the big candelabrum, and the burn from the
 * necro fire block. The tests work on the single cell AT. use() puts a fresh stack in the player's
 * main hand, uses it on that cell and returns the stack so its damage or count can be checked.
 * assertLit reads LIT, the light level and, optionally, the last sound played. Each test, and each
 * pass of the loop, gets its own level from TestWorld.
 */
package net.tallevia.frogilib;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.tallevia.frogilib.block.FrogiBlocks;
import net.tallevia.frogilib.block.NecroBrazier;
import net.tallevia.frogilib.effect.FrogiEffects;
import net.tallevia.frogilib.item.FrogiItems;
import net.tallevia.frogilib.util.NecroFireUtil;
import org.junit.jupiter.api.Test;

class NecroFireBlocksTest {
    private static final BlockPos AT = new BlockPos(0, 0, 0);

    /**
     * The returned stack is the one held during the use, so its damage or count shows what the
     * block did with it.
     */
    private static ItemStack use(Player player, Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        player.useItemOn(InteractionHand.MAIN_HAND, AT, Direction.NORTH);
        return stack;
    }

    private static void assertLit(ServerLevel level, boolean lit, SoundEvent lastSound) {
        BlockState state = level.m_8055_(AT);
        assertEquals(lit, state.m_61143_(NecroBrazier.LIT));
        // Light emission must follow LIT: 11 when lit, 0 when not.
        assertEquals(lit ? 11 : 0, state.getLightEmission());
        // Only the most recent sound is checked, so this call must come right after the use it is
        // meant to check.
        if (lastSound != null) assertSame(lastSound, level.sounds.get(level.sounds.size() - 1).sound());
    }

    /** Brazier and candelabrum alike: placed lit, a shovel puts out, flint and steel or a fire charge lights. */
    @Test
    void shovelPutsOutFlintAndFireChargeLight() {
        for (Item placed : new Item[]{FrogiItems.NECRO_BRAZIER.get(), FrogiItems.BIG_NECRO_CANDELABRUM_ITEM.get()}) {
            ServerLevel level = TestWorld.level();
            Player player = TestWorld.player(level, 0.5, 0, -2.5, 0, new ItemStack(placed));
            // Used on the top face of the cell below AT, so the block lands at AT, and it starts
            // lit.
            player.useItemOn(InteractionHand.MAIN_HAND, AT.m_7495_(), Direction.UP);
            assertLit(level, true, null);

            // Putting the flame out costs the shovel 1 durability; using a shovel again on the
            // unlit block costs nothing.
            assertEquals(1, use(player, Items.IRON_SHOVEL, 1).getDamageValue());
            assertLit(level, false, SoundEvents.f_11937_);
            assertEquals(0, use(player, Items.IRON_SHOVEL, 1).getDamageValue());
            // Lighting costs the flint and steel 1 durability, and using it again on a lit block
            // costs nothing.
            assertEquals(1, use(player, Items.FLINT_AND_STEEL, 1).getDamageValue());
            assertLit(level, true, SoundEvents.f_11942_);
            assertEquals(0, use(player, Items.FLINT_AND_STEEL, 1).getDamageValue());
            use(player, Items.IRON_SHOVEL, 1);
            // A fire charge is used up one at a time: the stack of 2 drops to 1.
            assertEquals(1, use(player, Items.FIRE_CHARGE, 2).getCount());
            assertLit(level, true, SoundEvents.f_11942_);
            int heard = level.sounds.size();
            // With the remaining fire charge still in hand, use on a lit block passes and plays no
            // sound.
            assertEquals(InteractionResult.PASS, player.useItemOn(InteractionHand.MAIN_HAND, AT, Direction.NORTH));
            assertEquals(heard, level.sounds.size());
            // Only for the candelabrum: four game events are recorded, and the first is credited
            // to the player.
            if (placed != FrogiItems.NECRO_BRAZIER.get()) {
                assertEquals(4, level.gameEvents.size());
                assertSame(GameEvent.f_157792_, level.gameEvents.get(0).event());
                assertSame(player, level.gameEvents.get(0).entity());
            }
        }
    }

    @Test
    void brazierInWaterIsUnlitAndWaterPutsItOutWhileABurningArrowLightsADryOne() {
        ServerLevel level = TestWorld.level();
        level.m_7731_(AT, Blocks.WATER.m_49966_(), 3);
        Player player = TestWorld.player(level, 0.5, 0, -2.5, 0, new ItemStack(FrogiItems.NECRO_BRAZIER.get()));
        player.useItemOn(InteractionHand.MAIN_HAND, AT.m_7495_(), Direction.UP);
        // Placed into water, the brazier is waterlogged and its fluid stays; a fire charge then
        // does not light it and is not consumed (the count stays 2).
        assertTrue(level.m_8055_(AT).m_61143_(NecroBrazier.WATERLOGGED));
        assertFalse(level.m_6425_(AT).isEmpty());
        assertEquals(2, use(player, Items.FIRE_CHARGE, 2).getCount());
        Projectile arrow = EntityType.ARROW.m_20615_(level);
        // The arrow is set burning before its hit, yet on the waterlogged brazier LIT stays false.
        arrow.m_20254_(5);
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(AT), Direction.NORTH, AT, false);
        arrow.onHitBlock(hit);
        assertFalse(level.m_8055_(AT).m_61143_(NecroBrazier.LIT));

        // Lit when water came in (as a bucket would leave it): the next neighbour change puts it out.
        level.m_7731_(AT, level.m_8055_(AT).m_61124_(NecroBrazier.LIT, true), 3);
        // Placing stone above is the neighbour change that puts out the lit, waterlogged brazier.
        level.m_7731_(AT.m_7494_(), Blocks.f_50069_.m_49966_(), 3);
        assertFalse(level.m_8055_(AT).m_61143_(NecroBrazier.LIT));

        // Once the water is gone, an arrow that is not burning leaves the brazier unlit, and the
        // burning arrow then lights it with its own sound.
        level.m_7731_(AT, level.m_8055_(AT).m_61124_(NecroBrazier.WATERLOGGED, false), 3);
        EntityType.ARROW.m_20615_(level).onHitBlock(hit);
        assertFalse(level.m_8055_(AT).m_61143_(NecroBrazier.LIT));
        arrow.onHitBlock(hit);
        assertLit(level, true, SoundEvents.f_11874_);
    }

    @Test
    void entityStandingInNecroFireBurns() {
        ServerLevel level = TestWorld.level();
        // Necro fire is set at AT; one player stands in that cell and the other two blocks east of
        // it.
        level.m_7731_(AT, FrogiBlocks.NECRO_FIRE.get().m_49966_(), 3);
        Player inside = TestWorld.player(level, 0.5, 0, 0.5, 0, ItemStack.f_41583_);
        Player beside = TestWorld.player(level, 2.5, 0, 0.5, 0, ItemStack.f_41583_);
        level.tick();
        // One tick in the fire sets both the effect and NecroFireUtil's tick counter to 160.
        assertEquals(160, inside.getEffect(FrogiEffects.NECRO_BURN.get()).getDuration());
        assertEquals(160, NecroFireUtil.getNecroFireTicks(inside));
        assertTrue(NecroFireUtil.isOnNecroFire(inside));
        assertFalse(NecroFireUtil.isOnNecroFire(beside));
        assertFalse(beside.m_21023_(FrogiEffects.NECRO_BURN.get()));
        TestWorld.tick(level, 11); // still standing in it: the effect burns at 150 ticks left
        assertEquals(18, inside.getHealth());
    }
}
