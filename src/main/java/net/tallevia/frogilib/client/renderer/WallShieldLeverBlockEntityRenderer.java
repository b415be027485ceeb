/*
 * Renders the wall shield lever block entity. Its model is centred in the block, turned to the
 * block's FACING, and swung about Z by an angle the block entity interpolates with partialTicks.
 * The model is then flipped and pushed half a block along its local Z before it is drawn.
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
import net.tallevia.frogilib.block.WallShieldLeverBlock;
import net.tallevia.frogilib.block.entity.WallShieldLeverBlockEntity;
import net.tallevia.frogilib.client.model.WallShieldLeverModel;

public class WallShieldLeverBlockEntityRenderer implements BlockEntityRenderer<WallShieldLeverBlockEntity> {
    public static final ResourceLocation TEXTURE = new ResourceLocation("frogilib", "textures/block/wall_shield_lever.png");
    private final WallShieldLeverModel model;

    public WallShieldLeverBlockEntityRenderer(BlockEntityRendererProvider.Context ctx) {
        this.model = new WallShieldLeverModel(ctx.m_173582_(WallShieldLeverModel.LAYER_LOCATION));
    }

    @Override
    public void m_6922_(WallShieldLeverBlockEntity blockEntity, float partialTicks, PoseStack poseStack,
                        MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // 向きの取得
        Direction facing = blockEntity.m_58900_().m_61143_(WallShieldLeverBlock.FACING);

        // BlockEntityから補間して角度を取得
        float angle = blockEntity.getInterpolatedAngle(partialTicks);

        poseStack.m_85836_();
        poseStack.m_85837_(0.5, 0.5, 0.5);

        // 向きの補正
        switch (facing) {
            case EAST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
            case WEST -> poseStack.m_252781_(Axis.f_252436_.m_252977_(270));
            case SOUTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(0));
            case NORTH -> poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        }

        // アニメーション
        poseStack.m_252781_(Axis.f_252403_.m_252977_(angle));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(180)); //モデル補正
        // This offset comes after the rotations, so the pivot stays at the block centre while the
        // model sits half a block out, at the block's edge along the turned and flipped Z axis.
        poseStack.m_85837_(0.0D, 0.0D, 0.5D);

        // 描画
        VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110452_(TEXTURE));
        model.m_7695_(poseStack, vertexconsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }
}
