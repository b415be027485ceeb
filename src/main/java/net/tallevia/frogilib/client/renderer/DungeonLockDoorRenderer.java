/*
 * Renders the locked dungeon door block entity with the same steps as the plain door: skip when
 * there is no level, move to the block, turn by facing, then flip. It then poses the model from
 * the open progress and also from the block entity's noKeyTicks, and draws it through a different
 * render type.
 */
package net.tallevia.frogilib.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.tallevia.frogilib.block.DungeonLockDoor;
import net.tallevia.frogilib.block.entity.DungeonLockDoorBlockEntity;
import net.tallevia.frogilib.client.model.DungeonLockDoorModel;

public class DungeonLockDoorRenderer implements BlockEntityRenderer<DungeonLockDoorBlockEntity> {
    public static final ResourceLocation TEXTURE = new ResourceLocation("frogilib", "textures/block/dungeon_lock_door.png");

    private final DungeonLockDoorModel model;

    public DungeonLockDoorRenderer(BlockEntityRendererProvider.Context ctx) {
        this.model = new DungeonLockDoorModel(ctx.m_173582_(DungeonLockDoorModel.LAYER_LOCATION));
    }

    @Override
    public void m_6922_(DungeonLockDoorBlockEntity blockEntity, float partialTicks, PoseStack poseStack,
                        MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // This check comes before m_85836_, so the stack push and pop stay paired whenever
        // rendering goes ahead.
        if (blockEntity.m_58904_() == null) return;
        poseStack.m_85836_();

        // --- 向き取得 ---
        Direction facing = blockEntity.m_58900_().m_61143_(DungeonLockDoor.f_54117_);

        poseStack.m_85837_(0.5, 1.5, 0.5);
        // The turn is negated because it comes before the flip, which matches the chest's +angle
        // applied after its flip.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-facing.m_122435_()));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(180));

        float progress = blockEntity.getOpenProgress(partialTicks);
        // Unlike the plain door, the model also gets noKeyTicks and the raw partialTicks, so it
        // can animate that counter between ticks.
        model.animateDoor(progress, blockEntity.noKeyTicks, partialTicks);

        VertexConsumer vertexConsumer = bufferSource.m_6299_(
                RenderType.m_110458_(TEXTURE)
        );
        model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }
}
