/*
 * Declares the mod's single creative tab through a deferred register under the "frogilib"
 * namespace and hands that register to an event bus. Nothing is built at class load. The tab comes
 * from a supplier when the register fires, and its contents lambda runs later, adding one new
 * ItemStack per listed block or item. Entries appear in the order they are added, so the section
 * comments also mark the visible grouping.
 */
package net.tallevia.frogilib.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import net.tallevia.frogilib.block.FrogiBlocks;

/**
 * Holds only static state. The two fields must initialise in declaration order, since FROGILIB
 * registers into CREATIVE_MODE_TABS.
 */
public class FrogiItemGroups {
    // Create the Deferred Register for Creative Tabs
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = 
            DeferredRegister.create(Registries.f_279569_, "frogilib");

    // Build the custom tab
    public static final RegistryObject<CreativeModeTab> FROGILIB = CREATIVE_MODE_TABS.register("frogilib_group",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(FrogiBlocks.USELESS_ANVIL.get()))
                    .m_257941_(Component.m_237113_("FrogiLib"))
                    .m_257501_((parameters, output) -> {
                        // All blocks and items shown in the tab, in display order
                        output.m_246342_(new ItemStack(FrogiBlocks.USELESS_ANVIL.get()));
                        
                        // Each .get() resolves a registry entry when the lambda runs, so every
                        // block listed here must already be registered by then. A new entry needs
                        // its block registered in FrogiBlocks first.
                        output.m_246342_(new ItemStack(FrogiBlocks.FALLING_SMOOTH_STONE.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.SPRUCE_TRAPDOOR_OPEN.get()));
                        // --- DEEPSLATE MASONRY ---
                        output.m_246342_(new ItemStack(FrogiBlocks.DEEPSLATE_MASONRY.get()));
                        // An ItemStack built from a block takes that block's registered item, with
                        // a count of one.
                        output.m_246342_(new ItemStack(FrogiBlocks.DEEPSLATE_ARCH.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.DEEPSLATE_PILLAR.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.SMOOTH_DEEPSLATE.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.SMOOTH_DEEPSLATE_STAIRS.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.SMOOTH_DEEPSLATE_SLAB.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.DEEPSLATE_GRAVESTONE.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.BONES_BLOCK.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.STONE_PILLAR.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.MOSSY_STONE_PILLAR.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.CARVED_SKELETON_STONE_BRICKS.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.STONE_BAS_RELIEF.get()));

                        // --- STONE MASONRY ---
                        output.m_246342_(new ItemStack(FrogiBlocks.STONE_MASONARY.get()));
                        // Starts the stone group. A new stone block inserted anywhere up to
                        // COBBLESTONE_PAVEMENT stays inside this group on screen.
                        output.m_246342_(new ItemStack(FrogiBlocks.POLISHED_STONE.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.POLISHED_STONE_STAIRS.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.POLISHED_STONE_SLAB.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.DECORATIVE_STONE_BRICKS.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.MOSSY_DECORATIVE_STONE_BRICKS.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.SMALL_STONE_BRICKS.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.SMALL_STONE_BRICK_STAIRS.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.SMALL_STONE_BRICK_SLAB.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.MOSSY_SMALL_STONE_BRICKS.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.CHISELED_ANDESITE.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.COBBLESTONE_PAVEMENT.get()));

                        // --- DUNGEON ADDITIONS ---
                        output.m_246342_(new ItemStack(FrogiBlocks.LATTICE_GRATE.get()));
                        // Keeps the doors, the chest and the two keys below next to one another in
                        // the tab.
                        output.m_246342_(new ItemStack(FrogiBlocks.DUNGEON_DOOR.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.DUNGEON_LOCK_DOOR.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.DUNGEON_CHEST.get()));
                        // The two keys come from FrogiItems rather than FrogiBlocks, so they are
                        // plain items with no block. Both registers must be populated before the
                        // lambda runs.
                        output.m_246342_(new ItemStack(FrogiItems.DUNGEON_DOOR_KEY.get()));
                        output.m_246342_(new ItemStack(FrogiItems.DUNGEON_CHEST_KEY.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.SARCOPHAGUS.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.NECRO_PEDESTAL.get()));

                        // --- FURNITURE ADDITIONS ---
                        output.m_246342_(new ItemStack(FrogiBlocks.DUNGEON_STONE_CHAIR.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.DUNGEON_STONE_TABLE.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.DUNGEON_STONE_BENCH.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.KNIGHT_STATUE.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.KNIGHT_STATUE_LEVER.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.KNIGHT_STATUE_SWORD.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.NECRO_BRAZIER.get()));
                        // Added through its block like the other entries, so the stack carries
                        // whatever item is registered for BIG_NECRO_CANDELABRUM.
                        output.m_246342_(new ItemStack(FrogiBlocks.BIG_NECRO_CANDELABRUM.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.WALL_FLAG.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.WALL_SHIELD.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.WALL_SHIELD_LEVER.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.PODIUM_BUTTON.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.LYING_SKELETON.get()));

                        // --- TERRAIN & DECORATION ---
                        output.m_246342_(new ItemStack(FrogiBlocks.DEBRIS.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.BIG_COBWEB.get()));
                        output.m_246342_(new ItemStack(FrogiBlocks.IVY.get()));

                        // --- ANCIENT NORD GEAR ---
                        output.m_246342_(new ItemStack(FrogiItems.ANCIENT_NORD_HELMET.get()));
                        output.m_246342_(new ItemStack(FrogiItems.ANCIENT_NORD_CHESTPLATE.get()));
                        output.m_246342_(new ItemStack(FrogiItems.ANCIENT_NORD_LEGGINGS.get()));
                        output.m_246342_(new ItemStack(FrogiItems.ANCIENT_NORD_BOOTS.get()));
                        output.m_246342_(new ItemStack(FrogiItems.ANCIENT_NORD_SWORD.get()));
                        output.m_246342_(new ItemStack(FrogiItems.ANCIENT_NORD_AXE.get()));
                    })
                    .m_257652_()
    );

    // Registers the creative tabs on the given event bus
    public static void register(IEventBus eventBus) {
        // Must run once with the bus the deferred register listens on. Without this call, FROGILIB
        // never resolves and the tab never appears.
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
