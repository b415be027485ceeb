/*
 * Declares blocks and their items for the "frogilib" namespace, using one Block DeferredRegister
 * and one Item DeferredRegister. Most blocks go through the private helper register(name,
 * supplier), which also adds a BlockItem with the same name. The rest call BLOCKS.register
 * directly and get no item here, except the sarcophagus, whose item is added on its own. Each
 * field is a RegistryObject that stays empty until register(IEventBus) has attached both registers
 * to the bus and the registry events have run. The slab and stair suppliers read their base block,
 * so each base entry is declared before them.
 */
package net.tallevia.frogilib.block;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FrogiBlocks {
    /**
     * Every block entry in this class is added here, whether through the helper or directly. A
     * name may appear only once in this register, because DeferredRegister rejects duplicate
     * names.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "frogilib");
    /**
     * Item entries share their names with blocks, but they live in a separate registry, so the
     * same string can be used in both without a clash.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "frogilib");

    /**
     * Each of these three constructors is passed as a Supplier, so no block instance exists until
     * the registry event calls it. Because they use the helper, each block also gets an item.
     */
    public static final RegistryObject<Block> SPRUCE_TRAPDOOR_OPEN = register("spruce_trapdoor_open", SpruceTrapdoorOpen::new);
    public static final RegistryObject<Block> USELESS_ANVIL = register("useless_anvil", UselessAnvil::new);
    public static final RegistryObject<Block> FALLING_SMOOTH_STONE = register("falling_smooth_stone", FallingSmoothStone::new);

    public static final RegistryObject<Block> DEEPSLATE_MASONRY = register("deepslate_masonry", DeepslateMasonry::new);
    public static final RegistryObject<Block> DEEPSLATE_ARCH = register("deepslate_arch", DeepslateArch::new);
    public static final RegistryObject<Block> DEEPSLATE_PILLAR = register("deepslate_pillar", DeepslatePillar::new);
    public static final RegistryObject<Block> SMOOTH_DEEPSLATE = register("smooth_deepslate", SmoothDeepslate::new);
    /**
     * SMOOTH_DEEPSLATE.get() runs inside the lambda and not when the class loads. Calling it at
     * class init would fail, because the entry is still empty then. The lambda only works because
     * SMOOTH_DEEPSLATE is registered before this entry.
     */
    public static final RegistryObject<Block> SMOOTH_DEEPSLATE_SLAB = register("smooth_deepslate_slab",
            () -> new ModSlabBlock(BlockBehaviour.Properties.m_60926_(SMOOTH_DEEPSLATE.get())));

    /**
     * The first argument is the m_49966_ state of the base block, passed to StairBlock as its
     * model state. The second is built with m_60926_ from the same block. Both reads happen lazily
     * inside the supplier.
     */
    public static final RegistryObject<Block> SMOOTH_DEEPSLATE_STAIRS = register("smooth_deepslate_stairs",
            () -> new ModStairsBlock(SMOOTH_DEEPSLATE.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(FrogiBlocks.SMOOTH_DEEPSLATE.get())));
    public static final RegistryObject<Block> DEEPSLATE_GRAVESTONE = register("deepslate_gravestone", DeepslateGravestone::new);
    public static final RegistryObject<Block> BONES_BLOCK = register("bones_block", BonesBlock::new);

    /**
     * This properties chain is written out again in each of the stone entries below it, not
     * shared. Changing one copy leaves the others as they are. The three pillar entries use
     * RotatedPillarBlock, while the entries that follow use a plain Block.
     */
    public static final RegistryObject<Block> STONE_PILLAR = register("stone_pillar", () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_)
            .m_60999_().m_60913_(1.5F, 6.0F).m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> MOSSY_STONE_PILLAR = register("mossy_stone_pillar", () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_)
            .m_60999_().m_60913_(1.5F, 6.0F).m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> CARVED_SKELETON_STONE_BRICKS = register("carved_skeleton_stone_bricks", () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_)
            .m_60999_().m_60913_(1.5F, 6.0F).m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> STONE_BAS_RELIEF = register("stone_bas_relief", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_)
            .m_60999_().m_60913_(1.5F, 6.0F).m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> STONE_MASONARY = register("stone_masonary", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_)
            .m_60999_().m_60913_(1.5F, 6.0F).m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> DECORATIVE_STONE_BRICKS = register("decorative_stone_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_)
            .m_60999_().m_60913_(1.5F, 6.0F).m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> MOSSY_DECORATIVE_STONE_BRICKS = register("mossy_decorative_stone_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_)
            .m_60999_().m_60913_(1.5F, 6.0F).m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> POLISHED_STONE = register("polished_stone", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_)
            .m_60999_().m_60913_(1.5F, 6.0F).m_60918_(SoundType.f_56742_)));
    /**
     * This entry follows the same pattern as the deepslate stairs. POLISHED_STONE must already be
     * registered when this supplier runs, and it is declared just above.
     */
    public static final RegistryObject<Block> POLISHED_STONE_STAIRS = register("polished_stone_stairs",
            () -> new ModStairsBlock(POLISHED_STONE.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(FrogiBlocks.POLISHED_STONE.get())));
    public static final RegistryObject<Block> POLISHED_STONE_SLAB = register("polished_stone_slab",
            () -> new ModSlabBlock(BlockBehaviour.Properties.m_60926_(POLISHED_STONE.get())));
    public static final RegistryObject<Block> SMALL_STONE_BRICKS = register("small_stone_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_)
            .m_60999_().m_60913_(1.5F, 6.0F).m_60918_(SoundType.f_56742_)));
    /**
     * This entry depends on SMALL_STONE_BRICKS in the same lazy way as the other stairs and slabs.
     * That base block is declared two fields earlier.
     */
    public static final RegistryObject<Block> SMALL_STONE_BRICK_STAIRS = register("small_stone_brick_stairs",
            () -> new ModStairsBlock(SMALL_STONE_BRICKS.get().m_49966_(),
                    BlockBehaviour.Properties.m_60926_(FrogiBlocks.SMALL_STONE_BRICKS.get())));
    public static final RegistryObject<Block> SMALL_STONE_BRICK_SLAB = register("small_stone_brick_slab",
            () -> new ModSlabBlock(BlockBehaviour.Properties.m_60926_(SMALL_STONE_BRICKS.get())));
    public static final RegistryObject<Block> MOSSY_SMALL_STONE_BRICKS = register("mossy_small_stone_bricks", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_)
            .m_60999_().m_60913_(1.5F, 6.0F).m_60918_(SoundType.f_56742_)));
    /**
     * This chain is the same as the stone entries except that it uses the MapColor field f_283762_
     * instead of f_283947_.
     */
    public static final RegistryObject<Block> CHISELED_ANDESITE = register("chiseled_andesite", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283762_)
            .m_60999_().m_60913_(1.5F, 6.0F).m_60918_(SoundType.f_56742_)));
    /**
     * Unlike the stone entries above, this chain leaves out m_60999_ and passes 2.0F instead of
     * 1.5F as the first value to m_60913_.
     */
    public static final RegistryObject<Block> COBBLESTONE_PAVEMENT = register("cobblestone_pavement", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_)
            .m_60913_(2.0F, 6.0F).m_60918_(SoundType.f_56742_)));

    /**
     * This block adds m_60910_ and m_60955_ to its properties, and it sets a single value through
     * m_60978_ instead of the two-argument m_60913_.
     */
    public static final RegistryObject<Block> WALL_FLAG = register("wall_flag", () -> new WallFlag(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283930_)
            .m_60910_().m_60955_().m_60978_(0.8F).m_60918_(SoundType.f_56736_)));

    public static final RegistryObject<Block> LATTICE_GRATE = register("lattice_grate", () -> new LatticeGrate(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_)
            .m_60999_().m_60913_(2.0F, 3.0F).m_60955_()));

    /**
     * This entry and the next three call BLOCKS.register directly, so the helper adds no BlockItem
     * for them. Each one passes -1.0F and 12000F to m_60913_.
     */
    public static final RegistryObject<Block> DUNGEON_DOOR_STRUCTURE = BLOCKS.register("dungeon_door_structure",
            () -> new DungeonDoorStructure(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283808_)
                    .m_60999_().m_60913_(-1.0F, 12000F).m_60955_()));

    public static final RegistryObject<Block> DUNGEON_DOOR = BLOCKS.register("dungeon_door",
            () -> new DungeonDoorBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283808_)
                    .m_60999_().m_60913_(-1.0F, 12000F).m_60955_()));

    public static final RegistryObject<Block> DUNGEON_LOCK_DOOR = BLOCKS.register("dungeon_lock_door",
            () -> new DungeonLockDoor(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283808_)
                    .m_60999_().m_60913_(-1.0F, 12000F).m_60955_()));

    /**
     * This chain matches the three door entries above, with one extra call, m_222994_.
     */
    public static final RegistryObject<Block> DUNGEON_LOCK_DOOR_STRUCTURE = BLOCKS.register("dungeon_lock_door_structure",
            () -> new DungeonLockDoorStructure(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283808_)
                    .m_60999_().m_60913_(-1.0F, 12000F).m_60955_().m_222994_()));
    /**
     * These properties start from m_60926_ applied to Blocks.f_50705_ and then add m_60955_ and
     * m_60978_(2.0F). No item is created for this block.
     */
    public static final RegistryObject<Block> WALL_SHIELD = BLOCKS.register("wall_shield",
            () -> new WallShield(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60955_().m_60978_(2.0F)));

    /**
     * Only this block gets an item outside the helper, through SARCOPHAGUS_ITEM below. Moving it
     * to the helper without removing that field would register the item name "sarcophagus" twice.
     */
    public static final RegistryObject<Block> SARCOPHAGUS = BLOCKS.register("sarcophagus",
            () -> new SarcophagusBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(4.0F, 6.0F)
                    .m_60999_().m_60955_()));
    public static final RegistryObject<Block> DUNGEON_STONE_CHAIR = BLOCKS.register("dungeon_stone_chair",
            () -> new DungeonStoneChair(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(2f, 6.0F)
                    .m_60999_().m_60955_()));
    public static final RegistryObject<Block> PODIUM_BUTTON = BLOCKS.register("podium_button",
            () -> new PodiumButton(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(3.5F, 6.0F)
                    .m_60999_().m_60955_()));

    /**
     * This is a plain Block whose properties come from m_60926_ on Blocks.f_50069_. It is
     * registered without an item.
     */
    public static final RegistryObject<Block> DUNGEON_STONE_TABLE = BLOCKS.register("dungeon_stone_table",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));
    public static final RegistryObject<Block> LYING_SKELETON = BLOCKS.register("lying_skeleton",
            () -> new LyingSkeleton(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283761_).m_60978_(1.0f)
                    .m_60918_(SoundType.f_56724_).m_60955_()));
    /**
     * Unlike the dungeon entries around it, this one uses the helper, so it is the only block in
     * this group with an item of its own.
     */
    public static final RegistryObject<Block> NECRO_PEDESTAL = register("necro_pedestal",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60955_()
                    .m_60999_().m_60913_(2.0F, 6.0F).m_60918_(SoundType.f_56742_)));
    public static final RegistryObject<Block> DUNGEON_STONE_BENCH = BLOCKS.register("dungeon_stone_bench",
            () -> new DungeonStoneBenchBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).
                    m_60999_().m_60913_(2.0F, 6.0F).m_60918_(SoundType.f_56742_).m_60955_()));
    public static final RegistryObject<Block> DEBRIS = BLOCKS.register("debris",
            () -> new DebrisBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_)
                    .m_60999_().m_60913_(1.0F, 2.0F).m_60918_(SoundType.f_56742_).m_60955_()));
    public static final RegistryObject<Block> KNIGHT_STATUE = BLOCKS.register("knight_statue",
            () -> new KnightStatueBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_)
                    .m_60913_(-1.0f, 6000f).m_60999_().m_60955_()));
    public static final RegistryObject<Block> KNIGHT_STATUE_SWORD = BLOCKS.register("knight_statue_sword",
            () -> new KnightStatueSwordBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_)
                    .m_60913_(1.0F, 6000F).m_60955_()));
    public static final RegistryObject<Block> KNIGHT_STATUE_LEVER = BLOCKS.register("knight_statue_lever",
            () -> new KnightStatueLeverBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_)
                    .m_60913_(-1.0f, 6000f).m_60999_().m_60955_()));
    public static final RegistryObject<Block> WALL_SHIELD_LEVER = BLOCKS.register("wall_shield_lever",
            () -> new WallShieldLeverBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
                    .m_60910_().m_60955_().m_60978_(2.0F)));
    /**
     * This is the longest properties chain in the class. It also sets PushReaction.DESTROY through
     * m_278166_.
     */
    public static final RegistryObject<Block> IVY = BLOCKS.register("ivy",
            () -> new IvyBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283915_).m_280170_().m_60910_()
                    .m_60978_(0.2f).m_60918_(SoundType.f_154676_)
                    .m_278183_().m_278166_(PushReaction.DESTROY)));
    public static final RegistryObject<Block> BIG_COBWEB = BLOCKS.register("big_cobweb",
            () -> new BigCobwebBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50033_).m_60910_().m_60999_()));
    /**
     * The lambda given to m_60953_ is run for each state. It returns 12 when m_61143_ reports
     * NecroBrazier.LIT as true, and 0 otherwise. For example, a brazier state with LIT set to
     * false yields 0.
     */
    public static final RegistryObject<Block> NECRO_BRAZIER = BLOCKS.register("necro_brazier",
            () -> new NecroBrazier(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_)
                    .m_60913_(2.0F, 6.0F).m_60999_().m_60955_()
                    .m_60953_(state -> state.m_61143_(NecroBrazier.LIT) ? 12 : 0)));
    /**
     * Here the lambda ignores the state and always returns 12. It replaces whatever value the
     * properties taken from Blocks.f_50083_ held for that call.
     */
    public static final RegistryObject<Block> NECRO_FIRE = BLOCKS.register("necro_fire",
            () -> new NecroFireBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50083_)
                    .m_60953_(state -> 12).m_60910_().m_60966_().m_60955_()));

    public static final RegistryObject<Block> BIG_NECRO_CANDELABRUM = BLOCKS.register("big_necro_candelabrum",
            () -> new BigNecroCandelabrum(BlockBehaviour.Properties.m_284310_().m_60955_()
                    .m_60953_(state -> 12).m_60978_(2.0f)));

    public static final RegistryObject<Block> HEAP_OF_BONES = BLOCKS.register("heap_of_bones",
            () -> new HeapOfBonesBlock(BlockBehaviour.Properties.m_284310_().m_60955_().m_60918_(SoundType.f_56724_)
                    .m_60978_(0.8f)));
    /**
     * The values -1.0F and 3600000F passed to m_60913_ are unique to this entry. No item is
     * registered for it.
     */
    public static final RegistryObject<Block> DUNGEON_CHEST = BLOCKS.register("dungeon_chest",
            () -> new DungeonChestBlock(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283825_)
                    .m_60913_(-1.0F, 3600000F).m_60955_()
            ));
    /**
     * The supplier reads SARCOPHAGUS.get(), so it must not run before the block registry event has
     * filled that entry.
     */
    public static final RegistryObject<Item> SARCOPHAGUS_ITEM = ITEMS.register("sarcophagus",
            () -> new BlockItem(SARCOPHAGUS.get(), new Item.Properties()));

    /**
     * This method is an overload of register(IEventBus); the argument types decide which one is
     * called. It returns the block's RegistryObject, and the item's RegistryObject is not kept
     * anywhere.
     */
    private static <T extends Block> RegistryObject<T> register(String name, Supplier<T> blockSupplier) {
        RegistryObject<T> block = BLOCKS.register(name, blockSupplier);
        // The item supplier captures the block's RegistryObject, not a block instance. It calls
        // block.get() only when the item is built, by which time the block must exist.
        ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        return block;
    }

    /**
     * Both registers must be attached here, or every RegistryObject in this class stays empty and
     * get() on it throws. Blocks are attached before items, so the item suppliers can see the
     * blocks they wrap.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        ITEMS.register(eventBus);
    }

    /**
     * This class adds nothing to SlabBlock. It only exposes a constructor that takes Properties
     * and passes them on unchanged.
     */
    public static class ModSlabBlock extends SlabBlock {
        public ModSlabBlock(Properties pProperties) {
            super(pProperties);
        }
    }
    /**
     * StairBlock needs a model state as well as Properties. Callers here pass the m_49966_ state
     * of the base block, and this class passes both arguments straight through.
     */
    public static class ModStairsBlock extends StairBlock {
        public ModStairsBlock(BlockState pModel, Properties pProperties) {
            super(pModel, pProperties);
        }
    }
}
