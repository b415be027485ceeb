/*
 * Loads the mod through ModLauncher and checks the Forge registries it fills and the single
 * creative tab it adds. assertHolds compares a registry's total size with an expected count and
 * checks that each given name appears under the frogilib namespace. The tab is checked for its
 * display name, its icon item and the full, ordered list of its display items.
 */
package net.tallevia.frogilib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.ModLauncher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.tallevia.frogilib.block.FrogiBlocks;
import org.junit.jupiter.api.Test;

/** Loads the mod as the game would and checks what it registered. */
class RegistrationTest {
    private static List<String> ids(IForgeRegistry<?> registry) {
        // Keys as namespace:path strings, so names can be matched with the frogilib: prefix.
        return registry.getEntries().stream().map(e -> e.getKey().toString()).toList();
    }

    private static void assertHolds(IForgeRegistry<?> registry, int count, String... names) {
        // The count is the registry's total, not a count for one namespace, so any other entries
        // in it are counted too.
        assertEquals(count, registry.getValues().size(), registry.getRegistryName().toString());
        // Only the listed names are looked up; the rest of the registry is covered by the count
        // alone.
        for (String name : names) assertTrue(ids(registry).contains("frogilib:" + name), name);
    }

    @Test
    void loadingRegistersEverythingAndFillsTheTab() {
        ModLauncher.load();
        assertHolds(ForgeRegistries.BLOCKS, 53, "useless_anvil", "dungeon_door_structure", "necro_fire", "heap_of_bones");
        assertHolds(ForgeRegistries.ITEMS, 58, "useless_anvil", "sarcophagus", "dungeon_door_key", "knight_statue_spawn_egg");
        assertHolds(ForgeRegistries.BLOCK_ENTITY_TYPES, 5, "dungeon_door", "sarcophagus", "wall_shield_lever_be");
        assertHolds(ForgeRegistries.ENTITY_TYPES, 1, "knight_statue_mob");
        assertHolds(ForgeRegistries.SOUND_EVENTS, 8, "dungeon_door_open", "ambush", "stone_golem_death");
        assertHolds(ForgeRegistries.PARTICLE_TYPES, 1, "green_flame");
        assertHolds(ForgeRegistries.MOB_EFFECTS, 1, "necro_burn");
        // The registry must hold the very object the mod's holder returns.
        assertSame(FrogiBlocks.USELESS_ANVIL.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("frogilib", "useless_anvil")));

        // This registry must hold exactly one entry, so the first value taken below is the mod's
        // tab.
        assertEquals(List.of("frogilib:frogilib_group"), ids(Registries.f_279569_));
        CreativeModeTab tab = Registries.f_279569_.getValues().iterator().next();
        assertEquals("FrogiLib", tab.getDisplayName().getString());
        assertEquals("frogilib:useless_anvil", ForgeRegistries.ITEMS.getKey(tab.getIconItem().m_41720_()).toString());
        // Order matters: the list is compared item by item with the tab's display items.
        List<String> expected = Arrays.stream(("useless_anvil falling_smooth_stone spruce_trapdoor_open deepslate_masonry"
                + " deepslate_arch deepslate_pillar smooth_deepslate smooth_deepslate_stairs smooth_deepslate_slab"
                + " deepslate_gravestone bones_block stone_pillar mossy_stone_pillar carved_skeleton_stone_bricks"
                + " stone_bas_relief stone_masonary polished_stone polished_stone_stairs polished_stone_slab"
                + " decorative_stone_bricks mossy_decorative_stone_bricks small_stone_bricks small_stone_brick_stairs"
                + " small_stone_brick_slab mossy_small_stone_bricks chiseled_andesite cobblestone_pavement lattice_grate"
                + " dungeon_door dungeon_lock_door dungeon_chest dungeon_door_key dungeon_chest_key sarcophagus"
                + " necro_pedestal dungeon_stone_chair dungeon_stone_table dungeon_stone_bench knight_statue"
                + " knight_statue_lever knight_statue_sword necro_brazier big_necro_candelabrum wall_flag wall_shield"
                + " wall_shield_lever podium_button lying_skeleton debris big_cobweb ivy ancient_nord_helmet"
                + " ancient_nord_chestplate ancient_nord_leggings ancient_nord_boots ancient_nord_sword ancient_nord_axe")
                .split(" ")).map(n -> "frogilib:" + n).toList();
        // Guards the literal against a lost or merged word; ITEMS holds 58, so one registered
        // item, knight_statue_spawn_egg, is not in the tab.
        assertEquals(57, expected.size());
        List<ItemStack> items = tab.getDisplayItems();
        // String.valueOf turns a missing key into "null", so an unregistered item makes the
        // comparison fail rather than throw.
        assertEquals(expected, items.stream().map(s -> String.valueOf(ForgeRegistries.ITEMS.getKey(s.m_41720_()))).toList());
    }
}
