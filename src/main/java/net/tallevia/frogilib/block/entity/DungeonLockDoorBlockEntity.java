/*
 * Animates a locked door's open amount between 0 and 1 from the OPEN property of the block state,
 * moving 0.01 per tick and keeping the previous value for frame interpolation. Separately, block
 * event 1 starts a 20-tick no-key counter that the same tick counts down. Only the open amount is
 * saved and synced through the update tag; the counter is never stored.
 */
package net.tallevia.frogilib.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.tallevia.frogilib.block.DungeonLockDoor;

import org.jetbrains.annotations.Nullable;

public class DungeonLockDoorBlockEntity extends BlockEntity {

    private float openProgress = 0.0f;
    private float prevOpenProgress = 0.0f;

    /**
     * Public so that other code can read it. It counts down to 0 once per tick wherever the tick
     * runs and is never saved.
     */
    public int noKeyTicks = 0;

    public DungeonLockDoorBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(FrogiBlockEntities.DUNGEON_LOCK_DOOR.get(), pPos, pBlockState);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, DungeonLockDoorBlockEntity be) {
        be.prevOpenProgress = be.openProgress;

        boolean isOpen = state.m_61143_(DungeonLockDoor.OPEN);
        // 開閉速度 (100ティックで全開)
        float openSpeed = 0.01f;

        // At 0.01 per tick, a door goes from 0 to fully open in 100 ticks, clamped at the ends.
        if (isOpen && be.openProgress < 1.0f) {
            be.openProgress = Math.min(1.0f, be.openProgress + openSpeed);
        } else if (!isOpen && be.openProgress > 0.0f) {
            be.openProgress = Math.max(0.0f, be.openProgress - openSpeed);
        }

        // Stops at 0, so the counter never goes negative.
        if (be.noKeyTicks > 0) {
            be.noKeyTicks--;
        }
    }

    public AABB getRenderBoundingBox() {
        return new AABB(this.f_58858_).m_82377_(2.0D, 3.0D, 2.0D);
    }

    public float getOpenProgress(float partialTick) {
        return Mth.m_14179_(partialTick, this.prevOpenProgress, this.openProgress);
    }

    public void startNoKeyAnimation() {
        // 20 ticks is one second; triggering again while the counter is running restarts it at 20.
        this.noKeyTicks = 20;
    }

    @Override
    public boolean m_7531_(int id, int param) {
        // Block event 1 starts the no-key counter on whichever side receives the event; other ids
        // go to the base handler.
        if (id == 1) {
            this.startNoKeyAnimation();
            return true;
        }
        return super.m_7531_(id, param);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128350_("OpenProgress", this.openProgress);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        this.openProgress = pTag.m_128457_("OpenProgress");
        // The previous value matches the loaded one so there is no interpolation jump from 0 after
        // loading.
        this.prevOpenProgress = this.openProgress;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        CompoundTag tag = pkt.m_131708_();
        if (tag != null) {
            // Packet contents are applied through load, replacing the client's open amount.
            m_142466_(tag);
        }
    }

    @Override
    public CompoundTag m_5995_() {
        // Built from an empty tag plus the saved data, so clients receive OpenProgress but never
        // noKeyTicks.
        CompoundTag tag = new CompoundTag();
        this.m_183515_(tag);
        return tag;
    }
}
