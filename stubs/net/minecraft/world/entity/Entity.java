// Stand-in of the game (Minecraft 1.20.1): anything that exists in a level besides blocks
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static int nextSeed;
    private final EntityType<?> type;
    private final Level level;
    /**
     * Seeded from a static counter that starts at zero, so entities made in the same order draw
     * the same numbers on every run; the game gives each entity an unseeded source.
     */
    protected final RandomSource f_19796_ = RandomSource.create(nextSeed++);
    protected final SynchedEntityData f_19804_;
    public int f_19797_;
    public boolean f_19812_;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private int remainingFireTicks;
    private RemovalReason removalReason;
    private UUID uuid = UUID.randomUUID();
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    protected void m_8097_() {}

    public EntityType<?> getType() { return type; }
    public Level m_9236_() { return level; }
    public DamageSources m_269291_() { return level.m_269111_(); }
    public UUID m_20148_() { return uuid; }

    /** One game tick. */
    public void m_8119_() {
        f_19797_++;
        if (remainingFireTicks > 0) {
            if (m_5825_()) {
                remainingFireTicks = Math.max(0, remainingFireTicks - 4);
            } else {
                if (remainingFireTicks % 20 == 0) m_6469_(m_269291_().onFire(), 1.0F);
                remainingFireTicks--;
            }
        }
    }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        setYRot(yRot);
        setXRot(xRot);
    }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public double getEyeY() { return y + m_20206_() * 0.85; }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public float m_146908_() { return yRot; }
    public float getXRot() { return xRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    protected float getViewYRot() { return yRot; }

    /**
     * partialTick is ignored and the current rotations are used, while the game interpolates the
     * view angles between the previous and the current tick by it.
     */
    public Vec3 m_20252_(float partialTick) { return Vec3.m_82498_(xRot, getViewYRot()); }

    public Direction m_6350_() { return Direction.fromYRot(yRot); }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

    /** Moves by the delta movement (no collisions). */
    public void move() {
        if (deltaMovement.lengthSqr() > 0) setPos(x + deltaMovement.f_82479_, y + deltaMovement.f_82480_, z + deltaMovement.f_82481_);
    }

    /**
     * The multiplier scales the motion at once in this stub; the game instead resets the fall
     * distance and stores the multiplier, applying it during the next move.
     */
    public void m_7601_(BlockState state, Vec3 motionMultiplier) {
        deltaMovement = new Vec3(deltaMovement.f_82479_ * motionMultiplier.f_82479_,
                deltaMovement.f_82480_ * motionMultiplier.f_82480_, deltaMovement.f_82481_ * motionMultiplier.f_82481_);
    }

    public float m_20205_() { return type.getWidth(); }
    public float m_20206_() { return type.getHeight(); }

    public AABB m_20191_() {
        double w = m_20205_() / 2;
        return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
    }

    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20275_(other.x, other.y, other.z)); }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean m_5825_() { return false; }
    public boolean m_213824_() { return false; }
    public boolean m_6060_() { return !m_5825_() && remainingFireTicks > 0; }
    public int getRemainingFireTicks() { return remainingFireTicks; }

    public void m_20254_(int seconds) {
        if (remainingFireTicks < seconds * 20) remainingFireTicks = seconds * 20;
    }

    /** Silent: no stand-in entity is. */
    public boolean m_20067_() { return false; }
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.playSound(null, x, y, z, sound, getSoundSource(), volume, pitch);
    }

    protected void m_7355_(BlockPos pos, BlockState state) {}

    public boolean m_6084_() { return !isRemoved(); }
    public boolean m_5833_() { return false; }
    public boolean m_6097_() { return true; }
    public boolean m_7307_(Entity other) { return false; }

    public boolean isRemoved() { return removalReason != null; }
    public void m_142687_(RemovalReason reason) { if (removalReason == null) removalReason = reason; }
    public void discard() { m_142687_(RemovalReason.DISCARDED); }

    /** Forge: data kept with the entity's save. */
    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    /**
     * Position and rotation go under separate X, Y, Z, YRot and XRot keys, with no motion; the
     * game writes Pos, Motion and Rotation lists and more.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.putDouble("X", x);
        tag.putDouble("Y", y);
        tag.putDouble("Z", z);
        tag.m_128350_("YRot", yRot);
        tag.m_128350_("XRot", xRot);
        tag.m_128405_("Fire", remainingFireTicks);
        if (persistentData != null) tag.put("ForgeData", persistentData.copy());
        m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        m_7678_(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"), tag.m_128457_("YRot"), tag.m_128457_("XRot"));
        remainingFireTicks = tag.m_128451_("Fire");
        if (tag.m_128441_("ForgeData")) persistentData = tag.getCompound("ForgeData").copy();
        m_7378_(tag);
    }

    public void m_7380_(CompoundTag tag) {}
    public void m_7378_(CompoundTag tag) {}

    public enum RemovalReason { KILLED, DISCARDED }
}
