// Stand-in of the game (Minecraft 1.20.1): a level: blocks, block entities, entities, ticks, and records of what it would show
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.client.extensions.common.IClientBlockExtensions;

/**
 * Keeps blocks in a map where unset cells read as air, and keeps what it would show or play as
 * records in public lists.
 */
public class Level implements LevelAccessor {
    private static final Direction[] UPDATE_ORDER = {Direction.WEST, Direction.EAST, Direction.DOWN, Direction.UP, Direction.NORTH, Direction.SOUTH};
    private static final Direction[] SHAPE_ORDER = {Direction.WEST, Direction.EAST, Direction.NORTH, Direction.SOUTH, Direction.DOWN, Direction.UP};

    public final boolean f_46443_;
    /**
     * Seeded with 0, so its draws repeat from run to run; the game's level random has no fixed
     * seed.
     */
    public final RandomSource f_46441_ = RandomSource.create(0L);
    public final List<Entity> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Event> levelEvents = new ArrayList<>();
    public final List<GameEventRecord> gameEvents = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();

    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Map<BlockPos, BlockEntityTicker<?>> tickers = new LinkedHashMap<>();
    private final List<Tick> ticks = new ArrayList<>();
    private final List<Runnable> neighborUpdates = new ArrayList<>();
    private int raisedUpdates;
    private boolean updatingNeighbors;
    private long gameTime;
    private Difficulty difficulty = Difficulty.NORMAL;
    private final WorldBorder worldBorder = new WorldBorder();
    private final DamageSources damageSources = new DamageSources();

    public record Sound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    public record Particle(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz, int count) {}

    public record Event(int type, BlockPos pos, int data) {}

    public record GameEventRecord(Entity entity, GameEvent event, BlockPos pos) {}

    public record EntityEvent(Entity entity, byte id) {}

    private record Tick(BlockPos pos, Block block, long due) {}

    public Level(boolean isClientSide) { f_46443_ = isClientSide; }

    public boolean m_5776_() { return f_46443_; }

    public long m_46467_() { return gameTime; }

    public Difficulty m_46791_() { return difficulty; }

    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }

    public WorldBorder m_6857_() { return worldBorder; }

    /** May the player change the cell: inside the world border (no spawn protection here). */
    public boolean m_7966_(Player player, BlockPos pos) { return worldBorder.m_61937_(pos); }

    public DamageSources m_269111_() { return damageSources; }

    /**
     * Fixed at -64 and 320 here; the game takes both bounds from the dimension type.
     */
    public int m_141937_() { return -64; }

    public int m_151558_() { return 320; }

    // ---- blocks ----

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    @Override
    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).getFluidState(); }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /** Flags: 1 neighbours get neighborChanged; 16 skips the neighbours' updateShape; 32 neighbours broken by it drop nothing. */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        int y = pos.m_123342_();
        BlockState old = m_8055_(pos);
        if (y < m_141937_() || y >= m_151558_() || old == state) return false;
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        Block block = state.m_60734_();
        // isMoving is always false here, where the game passes flag 64 as isMoving.
        if (!f_46443_) old.m_60734_().m_6810_(old, this, pos, state, false);
        else if (old.hasBlockEntity() && !old.m_60713_(block)) removeBlockEntity(pos);
        if (!m_8055_(pos).m_60713_(block)) return false;
        if (!f_46443_) block.m_6807_(state, this, pos, old, false);
        if (block instanceof EntityBlock entityBlock) {
            BlockEntity be = m_7702_(pos);
            if (be == null) {
                be = entityBlock.m_142194_(pos, state);
                if (be != null) setBlockEntity(be);
            } else {
                be.setBlockState(state);
                updateTicker(be);
            }
        }
        if (m_8055_(pos) != state) return true;
        if ((flags & 1) != 0) m_46672_(pos, old.m_60734_());
        if ((flags & 16) == 0) {
            for (Direction d : SHAPE_ORDER) {
                BlockPos np = pos.m_121945_(d);
                BlockState ns = m_8055_(np);
                BlockState changed = ns.m_60734_().m_7417_(ns, d.m_122424_(), state, this, np, pos);
                if (changed == ns) continue;
                // No depth limit: the game stops these nested shape updates after 512 levels.
                if (!changed.isAir()) m_7731_(np, changed, flags & ~33);
                else if (!f_46443_) m_46961_(np, (flags & 32) == 0);
            }
        }
        return true;
    }

    /** Level event 2001, then the cell becomes air or its fluid. Drops: none (no loot tables). */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.isAir()) return false;
        // Raised for fire as well, which the game skips, and no BLOCK_DESTROY game event is
        // recorded.
        m_46796_(2001, pos, Block.m_49956_(state));
        return removeBlock(pos, false);
    }

    /** The cell becomes air or its fluid (a player's break, after playerWillDestroy). */
    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        // isMoving is ignored; the game adds flag 64 for it.
        return m_7731_(pos, m_6425_(pos).createLegacyBlock(), 3);
    }

    public void setBlockEntity(BlockEntity be) {
        be.setLevel(this);
        blockEntities.put(be.getBlockPos(), be);
        updateTicker(be);
    }

    public void removeBlockEntity(BlockPos pos) {
        blockEntities.remove(pos);
        tickers.remove(pos);
    }

    private void updateTicker(BlockEntity be) {
        BlockState s = m_8055_(be.getBlockPos());
        BlockEntityTicker<?> t = s.m_60734_() instanceof EntityBlock eb ? eb.m_142354_(this, s, be.getType()) : null;
        if (t == null) tickers.remove(be.getBlockPos()); else tickers.put(be.getBlockPos(), t);
    }

    /**
     * Empty here; the game sends the change to clients or marks the cell for re-rendering.
     */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

    public void m_46717_(BlockPos pos, Block block) {}

    public void m_7696_(BlockPos pos, Block block, int id, int param) {
        BlockState s = m_8055_(pos);
        // Runs at once, while the game's server level queues block events and runs them later in
        // its tick.
        if (s.m_60713_(block)) block.m_8133_(s, this, pos, id, param);
    }

    // ---- redstone ----

    /**
     * neighborChanged on the six neighbours. Updates raised while one runs are collected and run after
     * it, ahead of those still waiting, as the game's neighbour updater does.
     */
    public void m_46672_(BlockPos pos, Block from) {
        for (Direction d : UPDATE_ORDER) {
            BlockPos np = pos.m_121945_(d);
            neighborUpdates.add(raisedUpdates++, () -> {
                BlockState ns = m_8055_(np);
                ns.m_60734_().m_6861_(ns, this, np, from, pos, false);
            });
        }
        if (updatingNeighbors) return;
        updatingNeighbors = true;
        while (!neighborUpdates.isEmpty()) {
            raisedUpdates = 0;
            neighborUpdates.remove(0).run();
        }
        updatingNeighbors = false;
    }

    /** dir: from the asking cell to pos. A full block passes on the direct signals sent into it. */
    public int getSignal(BlockPos pos, Direction dir) {
        BlockState s = m_8055_(pos);
        int i = s.getSignal(this, pos, dir);
        // A full collision box stands in for a redstone conductor here, so a full block that does
        // not conduct still passes signals on, unlike in the game.
        if (!Block.isShapeFullBlock(s.getCollisionShape(this, pos))) return i;
        for (Direction d : Direction.values()) {
            BlockPos np = pos.m_121945_(d);
            i = Math.max(i, m_8055_(np).getDirectSignal(this, np, d));
        }
        return i;
    }

    public boolean m_276867_(BlockPos pos) {
        for (Direction d : Direction.values()) if (getSignal(pos.m_121945_(d), d) > 0) return true;
        return false;
    }

    // ---- ticks ----

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        if (ticks.stream().noneMatch(t -> t.pos.equals(pos) && t.block == block)) ticks.add(new Tick(pos, block, gameTime + delay));
    }

    /** Fluids do not flow in the stand-in. */
    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {}

    /** One game tick: time, due scheduled ticks (server), block entity tickers, then entities and entityInside. */
    @SuppressWarnings("unchecked")
    public void tick() {
        gameTime++;
        if (this instanceof ServerLevel server) {
            List<Tick> due = ticks.stream().filter(t -> t.due <= gameTime).sorted(Comparator.comparingLong(Tick::due)).toList();
            ticks.removeAll(due);
            for (Tick t : due) {
                BlockState s = m_8055_(t.pos);
                if (s.m_60713_(t.block)) t.block.m_213897_(s, server, t.pos, f_46441_);
            }
        }
        for (Map.Entry<BlockPos, BlockEntityTicker<?>> e : new ArrayList<>(tickers.entrySet()))
            if (tickers.get(e.getKey()) == e.getValue())
                ((BlockEntityTicker<BlockEntity>) e.getValue()).tick(this, e.getKey(), m_8055_(e.getKey()), blockEntities.get(e.getKey()));
        for (Entity e : new ArrayList<>(entities)) {
            if (e.isRemoved()) continue;
            e.m_8119_();
            // Only the cell at the entity's position gets entityInside; the game calls it for each
            // block that the entity's slightly shrunk box overlaps.
            BlockPos p = BlockPos.containing(e.m_20185_(), e.m_20186_(), e.m_20189_());
            BlockState s = m_8055_(p);
            if (!e.isRemoved()) s.m_60734_().m_7892_(s, this, p, e);
        }
        entities.removeIf(Entity::isRemoved);
    }

    /** The display tick of the block at pos, with the level's random. */
    public void animateTick(BlockPos pos) {
        BlockState s = m_8055_(pos);
        s.m_60734_().m_214162_(s, this, pos, f_46441_);
    }

    // ---- entities ----

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, net.minecraft.world.phys.AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities)
            if (!e.isRemoved() && type.isInstance(e) && e.m_20191_().intersects(box) && filter.test(type.cast(e)))
                found.add(type.cast(e));
        return found;
    }

    public Player m_46003_(UUID id) {
        for (Entity e : entities) if (e instanceof Player p && id.equals(p.m_20148_())) return p;
        return null;
    }

    public void m_7605_(Entity entity, byte id) { entityEvents.add(new EntityEvent(entity, id)); }

    // ---- what the level would show or play: kept as records ----

    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(player, x, y, z, sound, source, volume, pitch));
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        // Local sounds and particles are recorded on servers too, where the game's server level
        // drops them.
        playSound(null, x, y, z, sound, source, volume, pitch);
    }

    public void m_7106_(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(type, x, y, z, dx, dy, dz, 1));
    }

    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) { gameEvents.add(new GameEventRecord(entity, event, pos)); }

    public void m_46796_(int type, BlockPos pos, int data) { m_5898_(null, type, pos, data); }

    /** On a client level, event 2001 (a block broken, data = its state id) shows the destroy effects, the block's client extension first. */
    public void m_5898_(Player player, int type, BlockPos pos, int data) {
        levelEvents.add(new Event(type, pos, data));
        BlockState state = Block.stateById(data);
        // For event 2001 the game's client also plays the block's break sound, which this stub
        // does not.
        if (type != 2001 || !f_46443_ || state.isAir()) return;
        ParticleEngine engine = Minecraft.m_91087_().particleEngine;
        if (!IClientBlockExtensions.of(state).addDestroyEffects(state, this, pos, engine)) engine.m_107355_(pos, state);
    }
}
