/*
 * Turns a wall shield in 90-degree steps. rotateToPosition adds 90 degrees to the target angle and
 * syncs the change, and the static tick moves the current angle 15% of the remaining gap each tick
 * until it is within 0.01, then snaps to the target. Targets of 360 or more are wrapped back into
 * range once reached. Renderers read the blended angle with the partial tick, and both angles are
 * saved and applied on clients through load.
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
import net.tallevia.frogilib.block.WallShieldLeverBlock;

import org.jetbrains.annotations.Nullable;

public class WallShieldLeverBlockEntity extends BlockEntity {
    private float currentAngle = 0.0f;
    private float targetAngle = 0.0f;
    private float prevAngle = 0.0f;

    public WallShieldLeverBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(FrogiBlockEntities.WALL_SHIELD_LEVER_BE.get(), pPos, pBlockState);
        // The starting angle comes from SHIELD_POSITION, so index 2 gives 180 degrees, and target
        // and previous match it so no turn plays on placement.
        int posIndex = pBlockState.m_61143_(WallShieldLeverBlock.SHIELD_POSITION);
        this.currentAngle = posIndex * 90.0f;
        this.targetAngle = this.currentAngle;
        this.prevAngle = this.currentAngle;
    }

    public static void tick(Level level, BlockPos pos, BlockState state, WallShieldLeverBlockEntity be) {
        // The previous angle is copied before stepping, so interpolation covers exactly this
        // tick's movement.
        be.prevAngle = be.currentAngle;

        // 目標角度に向かって毎ティック15%ずつ補間する
        if (Math.abs(be.targetAngle - be.currentAngle) > 0.01f) {
            // Example from 0 toward 90: the first tick gives 13.5 and the second 24.975, because
            // the remaining gap shrinks by 15% each tick.
            be.currentAngle = Mth.m_14179_(0.15f, be.currentAngle, be.targetAngle);
        } else {
            be.currentAngle = be.targetAngle;

            // 360度以上になったら正規化する
            if (be.targetAngle >= 360.0f) {
                // For example, a target of 360 becomes 0. Previous is reset too, so the next frame
                // does not interpolate backwards through a full circle.
                be.targetAngle %= 360.0f;
                be.currentAngle = be.targetAngle;
                be.prevAngle = be.currentAngle;
            }
        }
    }

    public void rotateToPosition(int positionIndex) {
        // Each call adds a quarter turn regardless of the argument, so calls made before a turn
        // finishes add up.
        this.targetAngle += 90.0f;

        // サーバーとクライアントに同期させる
        this.m_6596_();
        if (this.f_58857_ != null) {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }

    public float getInterpolatedAngle(float partialTick) {
        // Blends the previous and current angles by the partial tick, so the shield moves smoothly
        // between ticks.
        return Mth.m_14179_(partialTick, this.prevAngle, this.currentAngle);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128350_("TargetAngle", this.targetAngle);
        pTag.m_128350_("CurrentAngle", this.currentAngle);
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        this.targetAngle = pTag.m_128457_("TargetAngle");
        this.currentAngle = pTag.m_128457_("CurrentAngle");
        // Previous is set to the loaded current angle, so applying an update does not interpolate
        // from a stale value.
        this.prevAngle = this.currentAngle;
    }

    @Override
    public CompoundTag m_5995_() {
        // The update tag is the full saved data without position metadata, so clients receive both
        // angles.
        return this.m_187482_();
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        // The initial chunk data is applied through the same load path as saved data.
        this.m_142466_(tag);
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        if (pkt.m_131708_() != null) {
            // Packet contents overwrite the client's target and current angles through load.
            this.m_142466_(pkt.m_131708_());
        }
    }
}
