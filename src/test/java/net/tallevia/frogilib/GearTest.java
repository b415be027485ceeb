/*
 * Checks the mod's weapons and Ancient Nord armour against fixed tables of expected values,
 * indexed in step with the item lists. The weapon test has a player strike a target at full health
 * with each weapon in turn, comparing health lost and the main-hand attack speed modifier; the
 * last weapon, the candelabrum, stays in hand for the fire and wear checks. The armour test reads
 * each piece's material, slot type, defence, durability and texture path.
 */
package net.tallevia.frogilib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.tallevia.frogilib.item.AncientNordChestplateItem;
import net.tallevia.frogilib.item.FrogiArmorMaterials;
import net.tallevia.frogilib.item.FrogiItems;
import org.junit.jupiter.api.Test;

/** The mod's weapons and Ancient Nord armour. */
class GearTest {
    @Test
    void weaponsHitWithTheirMainHandDamageAndTheCandelabrumBurnsAndWears() {
        ServerLevel level = TestWorld.level();
        Player player = TestWorld.player(level, 0.5, 0, 0.5, 0, ItemStack.f_41583_);
        Player target = TestWorld.player(level, 0.5, 0, 1.5, 180, ItemStack.f_41583_);
        // player's 1 + the weapon's own bonus (+ the tier's 2 for the sword and axe)
        List<Item> weapons = List.of(FrogiItems.ANCIENT_NORD_SWORD.get(), FrogiItems.ANCIENT_NORD_AXE.get(),
                FrogiItems.KNIGHT_STATUE_SWORD_ITEM.get(), FrogiItems.BIG_NECRO_CANDELABRUM_ITEM.get());
        // Expected health lost per weapon, in list order; for the sword the target goes from 20 to
        // 14.
        List<Float> damage = List.of(6F, 8F, 10F, 8F);
        // Attack speed modifiers expected in the main-hand slot; the off-hand must carry no
        // modifiers at all.
        List<Double> speed = List.of(-2.4, -3.1, -3.3, -3.0);
        // Declared outside the loop so the last stack, the candelabrum's, is still available after
        // it for the fire and wear checks.
        ItemStack stack = null;
        for (int i = 0; i < 4; i++) {
            Item weapon = weapons.get(i);
            stack = new ItemStack(weapon);
            player.setItemInHand(InteractionHand.MAIN_HAND, stack);
            // Health is reset before each hit so every loss is measured from 20.
            target.setHealth(20);
            player.attack(target);
            assertEquals(20 - damage.get(i), target.getHealth(), weapon.toString());
            assertEquals(speed.get(i), weapon.m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22283_).iterator().next().getAmount(), 1e-6);
            assertTrue(weapon.m_7167_(EquipmentSlot.OFFHAND).isEmpty());
        }
        // After the last hit the target burns for 80 ticks, and the candelabrum has taken 1 point
        // of wear out of 250.
        assertEquals(80, target.getRemainingFireTicks());
        assertEquals(List.of(1, 250), List.of(stack.getDamageValue(), stack.getMaxDamage()));
        // At 249 wear one more hit uses up the last point: the main hand empties and the break is
        // recorded for the main-hand slot.
        stack.setDamageValue(249);
        player.attack(target);
        assertTrue(player.m_21120_(InteractionHand.MAIN_HAND).isEmpty());
        assertEquals(List.of(EquipmentSlot.MAINHAND), player.brokenItems);
    }

    @Test
    void ancientNordArmourHasDefenceAndDurabilityPerSlotAndItsOwnTexture() {
        // Called only for the setup it does; the returned level is not used.
        TestWorld.level();
        List<Item> pieces = List.of(FrogiItems.ANCIENT_NORD_HELMET.get(), FrogiItems.ANCIENT_NORD_CHESTPLATE.get(),
                FrogiItems.ANCIENT_NORD_LEGGINGS.get(), FrogiItems.ANCIENT_NORD_BOOTS.get());
        List<Integer> defence = List.of(2, 6, 5, 2), durability = List.of(165, 240, 225, 195);
        List<String> textures = List.of("ancientnordhelmet", "ancientnordchesttexture", "ancientnordleggingstexture", "ancientnordbootstexture");
        for (int i = 0; i < 4; i++) {
            ArmorItem piece = (ArmorItem) pieces.get(i);
            assertSame(FrogiArmorMaterials.ANCIENT_NORD, piece.getMaterial());
            // Piece i must have the i-th ArmorItem.Type, so the piece list follows that enum's
            // order of helmet, chestplate, leggings, boots.
            assertSame(ArmorItem.Type.values()[i], piece.getType());
            assertEquals(List.of(defence.get(i), durability.get(i)), List.of(piece.getDefense(), piece.getMaxDamage()));
            // The path is built under the frogilib namespace from the table's base name, using the
            // item's own slot and null for the other two arguments.
            assertEquals("frogilib:textures/entity/" + textures.get(i) + ".png",
                    piece.getArmorTexture(new ItemStack(piece), null, piece.getEquipmentSlot(), null));
        }
        // Only the chestplate is checked for its own subclass.
        assertInstanceOf(AncientNordChestplateItem.class, pieces.get(1));
    }
}
