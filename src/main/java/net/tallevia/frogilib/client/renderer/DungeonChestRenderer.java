/*
 * Renders the dungeon chest block entity with DungeonChestModel and its texture. On each call the
 * pose is moved to the block, flipped, turned by the block's FACING when present, and the model's
 * animation is set from level time before the model is drawn. Every transform sits between
 * m_85836_ and m_85849_, so none carries over to the next render.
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
import net.minecraft.world.level.block.state.BlockState;
import net.tallevia.frogilib.block.DungeonChestBlock;
import net.tallevia.frogilib.block.entity.DungeonChestBlockEntity;
import net.tallevia.frogilib.client.model.DungeonChestModel;

public class DungeonChestRenderer implements BlockEntityRenderer<DungeonChestBlockEntity> {

    public static final ResourceLocation TEXTURE = new ResourceLocation("frogilib", "textures/entity/dungeon_chest.png");
    private final DungeonChestModel model;

    public DungeonChestRenderer(BlockEntityRendererProvider.Context context) {
        // The model is built once here and reused for every draw, so setupAnim must run before
        // each m_7695_ call, as it does below.
        this.model = new DungeonChestModel(context.m_173582_(DungeonChestModel.LAYER_LOCATION));
    }

    @Override
    public void m_6922_(DungeonChestBlockEntity entity, float partialTicks, PoseStack poseStack, MultiBufferSource source, int light, int overlay) {
        poseStack.m_85836_();

        // ブロックの中心に回転点を移動
        poseStack.m_85837_(0.5, 1.5, 0.5);

        // モデル反転
        poseStack.m_252781_(Axis.f_252529_.m_252977_(180));

        // 回転適用
        BlockState state = entity.m_58900_();
        // The flip comes before this turn. A 180° flip about X inverts the Y axis, so turning by
        // +angle here gives the same result as the door renderers, which turn by -angle before
        // their flip. States that fail the m_61138_ check for FACING are drawn unrotated.
        if (state.m_61138_(DungeonChestBlock.FACING)) {
            Direction facing = state.m_61143_(DungeonChestBlock.FACING);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(facing.m_122435_()));
        }

        // アニメーション
        float animTicks = entity.m_58904_() != null ? entity.m_58904_().m_46467_() + partialTicks : 0f;
        this.model.setupAnim(entity, animTicks);

        // 描画
        VertexConsumer builder = source.m_6299_(RenderType.m_110452_(TEXTURE));
        // The four 1f arguments leave the colour and alpha unscaled.
        this.model.m_7695_(poseStack, builder, light, overlay, 1f, 1f, 1f, 1f);

        poseStack.m_85849_();
    }
}
