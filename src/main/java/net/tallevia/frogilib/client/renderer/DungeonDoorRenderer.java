/*
 * Renders the dungeon door block entity. The pose is moved to the block, turned by the block's
 * facing and flipped. The model is then posed from the block entity's open progress, interpolated
 * by partialTicks, and drawn with the door texture. Blocks that have no level are skipped.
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
import net.tallevia.frogilib.block.DungeonDoorBlock;
import net.tallevia.frogilib.block.entity.DungeonDoorBlockEntity;
import net.tallevia.frogilib.client.model.DungeonDoorModel;

public class DungeonDoorRenderer implements BlockEntityRenderer<DungeonDoorBlockEntity> {
    public static final ResourceLocation TEXTURE = new ResourceLocation("frogilib", "textures/block/dungeon_door.png");

    private final DungeonDoorModel model;

    public DungeonDoorRenderer(BlockEntityRendererProvider.Context ctx) {
        this.model = new DungeonDoorModel(ctx.m_173582_(DungeonDoorModel.LAYER_LOCATION));
    }

    @Override
    public void m_6922_(DungeonDoorBlockEntity blockEntity, float partialTicks, PoseStack poseStack,
                        MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // This returns before m_85836_, so the early exit never leaves an unmatched m_85849_.
        if (blockEntity.m_58904_() == null) return;
        poseStack.m_85836_();

        // --- 向き取得 ---
        Direction facing = blockEntity.m_58900_().m_61143_(DungeonDoorBlock.f_54117_);

        poseStack.m_85837_(0.5, 1.5, 0.5); // ブロック中心に移動
        // The angle is negated because the turn is applied before the X flip. For example, a
        // facing angle of 90 turns by -90 here.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-facing.m_122435_())); // Y軸回転
        poseStack.m_252781_(Axis.f_252529_.m_252977_(180)); // X軸で反転補正

        // The model keeps the pose from animateDoor, so progress has to be set on each call before
        // m_7695_, or the last door drawn would decide this door's pose.
        float progress = blockEntity.getOpenProgress(partialTicks);
        model.animateDoor(progress);

        // This uses the same m_110452_ render type as the chest and lever renderers.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(
                RenderType.m_110452_(TEXTURE)
        );
        model.m_7695_(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }
}
