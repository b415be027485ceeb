// Stand-in of the game (Minecraft 1.20.1): a block type with its states and default behaviour
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.client.extensions.common.IClientBlockExtensions;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Numbers each state when its block is constructed, so ids follow creation order, where the game
 * takes them from the state registry filled at registration.
 */
public class Block extends BlockBehaviour implements ItemLike {
    private static final List<BlockState> BY_ID = new ArrayList<>();
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        m_7926_(builder);
        Map<Map<Property<?>, Object>, BlockState> table = new HashMap<>();
        f_49792_ = builder.create(values -> new BlockState(this, values, table));
        for (BlockState s : f_49792_.getPossibleStates()) {
            table.put(s.getValues(), s);
            s.id = BY_ID.size();
            BY_ID.add(s);
        }
        defaultState = f_49792_.m_61090_();
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}

    protected final void m_49959_(BlockState state) { defaultState = state; }

    public final BlockState m_49966_() { return defaultState; }

    @Override
    public Item m_5456_() { return Item.byBlock(this); }

    // ---- shapes and faces (Block.box is in sixteenths) ----

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.box(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    /** Whether one box on that face of the block at pos covers the face's centre (pixels 7..9). */
    public static boolean m_49863_(LevelReader level, BlockPos pos, Direction face) {
        // Reads the collision shape and needs a single box to cover the centre; the game uses the
        // support shape and lets the face's boxes cover it together.
        for (AABB b : level.m_8055_(pos).getCollisionShape(level, pos).toAabbs()) {
            double[] min = {b.minX, b.minY, b.minZ}, max = {b.maxX, b.maxY, b.maxZ};
            int i = face.m_122434_().ordinal(), j = (i + 1) % 3, k = (i + 2) % 3;
            double lo = 7 / 16.0, hi = 9 / 16.0;
            boolean onFace = face.getStepX() + face.getStepY() + face.getStepZ() > 0 ? max[i] >= 1 : min[i] <= 0;
            if (onFace && min[j] <= lo && max[j] >= hi && min[k] <= lo && max[k] >= hi) return true;
        }
        return false;
    }

    public static boolean isShapeFullBlock(VoxelShape shape) {
        // One box spanning the cube is enough here; the game compares the whole shape with a full
        // cube.
        for (AABB b : shape.toAabbs())
            if (b.minX <= 0 && b.minY <= 0 && b.minZ <= 0 && b.maxX >= 1 && b.maxY >= 1 && b.maxZ >= 1) return true;
        return false;
    }

    // ---- ids (level event 2001 carries one) and drops ----

    public static int m_49956_(BlockState state) { return state.id; }

    public static BlockState stateById(int id) {
        return id >= 0 && id < BY_ID.size() ? BY_ID.get(id) : Blocks.f_50016_.m_49966_();
    }

    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        // The game also offsets the item randomly and drops nothing when the doTileDrops rule is
        // off.
        if (!level.f_46443_ && !stack.isEmpty())
            level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
    }

    // ---- behaviour the mod overrides; BlockState hands its calls here ----

    public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }

    public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }

    public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return properties.hasCollision ? m_5940_(state, level, pos, context) : Shapes.m_83040_();
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
                              BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
                                     BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** The default removes this cell's block entity when the block changes. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.hasBlockEntity() && !state.m_60713_(newState.m_60734_())) level.removeBlockEntity(pos);
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {}

    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}

    /** The default shows the break effects (level event 2001). */
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // The game's method also raises a BLOCK_DESTROY game event, which this one does not.
        level.m_5898_(player, 2001, pos, m_49956_(state));
    }

    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {}

    public boolean m_7899_(BlockState state) { return false; }

    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }

    public int m_6376_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) { return 0; }

    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    public FluidState m_5888_(BlockState state) { return Fluids.EMPTY.m_76068_(false); }

    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        ItemStack stack = context.m_43722_();
        return properties.replaceable && (stack.isEmpty() || !stack.m_150930_(m_5456_()));
    }

    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {}

    /**
     * Fixed at 1.0; the game gives 0.2 for a block whose collision shape is a full cube.
     */
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) { return 1.0F; }

    /**
     * Fixed false; the game lets skylight down through non-full shapes that hold no fluid.
     */
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) { return false; }

    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {}

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    public void m_5581_(Level level, BlockState state, BlockHitResult hit, Projectile projectile) {}

    /** blockEvent lands here: a plain block does not handle it. */
    public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) { return false; }

    public PushReaction getPistonPushReaction(BlockState state) { return PushReaction.NORMAL; }

    public void initializeClient(Consumer<IClientBlockExtensions> consumer) {}

    @Override
    public String toString() {
        Object key = ForgeRegistries.BLOCKS.getKey(this);
        return "Block{" + (key != null ? key : getClass().getSimpleName()) + "}";
    }
}
