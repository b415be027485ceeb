/*
 * Animates a door's open amount between 0 and 1, following the OPEN property of the block state.
 * The static tick moves the amount by 1/41 per tick and keeps the previous value, and the renderer
 * blends the two with the partial tick. The amount is saved and sent to clients in the update tag,
 * so a newly loaded door starts at its stored position.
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
import net.tallevia.frogilib.block.DungeonDoorBlock;

import org.jetbrains.annotations.Nullable;

public class DungeonDoorBlockEntity extends BlockEntity {
    private float openProgress = 0.0f;
    private float prevOpenProgress = 0.0f;

    public DungeonDoorBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(FrogiBlockEntities.DUNGEON_DOOR.get(), pPos, pBlockState);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, DungeonDoorBlockEntity be) {
        // The old value is copied first so that interpolation spans exactly one tick's change.
        be.prevOpenProgress = be.openProgress;

        boolean isOpen = state.m_61143_(DungeonDoorBlock.OPEN);
        // From fully closed, 41 steps of 1/41 reach 1.0, and Math.min clamps any float rounding
        // past the end.
        float speed = 1.0f / 41.0f; // 41 ticks for full open/close animation

        if (isOpen && be.openProgress < 1.0f) {
            be.openProgress = Math.min(1.0f, be.openProgress + speed);
        } else if (!isOpen && be.openProgress > 0.0f) {
            be.openProgress = Math.max(0.0f, be.openProgress - speed);
        }
    }

    public float getOpenProgress(float partialTick) {
        // Example: with a previous value of 0.5 and a current value of 0.6, a partial tick of 0.5
        // gives 0.55.
        return Mth.m_14179_(partialTick, this.prevOpenProgress, this.openProgress);
    }

    public AABB getRenderBoundingBox() {
        // Enlarged by 2 blocks sideways and 3 blocks vertically, so geometry that reaches past the
        // block keeps being rendered.
        return new AABB(this.f_58858_).m_82377_(2.0D, 3.0D, 2.0D);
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
        // The previous value is set equal to the loaded value so the first frame does not
        // interpolate from 0.
        this.prevOpenProgress = this.openProgress;
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = super.m_5995_();
        // The update tag holds the full saved data, including OpenProgress.
        m_183515_(tag);
        return tag;
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        CompoundTag tag = pkt.m_131708_();
        if (tag != null) {
            // Packet contents are applied through load, so the client's progress jumps to the
            // server's value.
            m_142466_(tag);
        }
    }
}
