// Stand-in of the game (Minecraft 1.20.1): one state of a block; behaviour calls go to its block
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Object> values;
    private final Map<Map<Property<?>, Object>, BlockState> table;
    public int id;

    /** table: every state of the block by its values (filled by the block after all are made). */
    public BlockState(Block owner, Map<Property<?>, Object> values, Map<Map<Property<?>, Object>, BlockState> table) {
        this.owner = owner;
        this.values = values;
        this.table = table;
    }

    public Block m_60734_() { return owner; }

    public boolean m_60713_(Block block) { return owner == block; }

    public boolean m_61138_(Property<?> property) { return values.containsKey(property); }

    public Map<Property<?>, Object> getValues() { return values; }

    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        return (T) values.get(property);
    }

    public <T> BlockState m_61124_(Property<T> property, T value) {
        Map<Property<?>, Object> m = new HashMap<>(values);
        m.put(property, value);
        BlockState s = table.get(m);
        if (s == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
        return s;
    }

    public BlockState m_60717_(Rotation rotation) { return owner.m_6843_(this, rotation); }

    public boolean m_60629_(BlockPlaceContext context) { return owner.m_6864_(this, context); }

    public boolean m_247087_() { return owner.properties.replaceable; }

    public boolean m_60710_(LevelReader level, BlockPos pos) { return owner.m_7898_(this, level, pos); }

    /**
     * The game tests this against the block's support shape; this stub uses the collision shape
     * instead.
     */
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
        return getCollisionShape(level, pos).coversFace(face);
    }

    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return owner.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
    }

    public boolean isAir() { return owner.properties.isAir; }

    public FluidState getFluidState() { return owner.m_5888_(this); }

    /**
     * The game passes an empty collision context here; this stub passes null.
     */
    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return owner.m_5939_(this, level, pos, null); }

    public int getLightEmission() { return owner.properties.lightEmission.applyAsInt(this); }

    public int getSignal(BlockGetter level, BlockPos pos, Direction direction) { return owner.m_6378_(this, level, pos, direction); }

    public int getDirectSignal(BlockGetter level, BlockPos pos, Direction direction) { return owner.m_6376_(this, level, pos, direction); }

    public boolean hasBlockEntity() { return owner instanceof EntityBlock; }

    @Override
    public String toString() { return owner + "" + values; }
}
