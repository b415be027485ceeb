/*
 * Renders the knight statue entity as a mob using KnightStatueModel and a fixed texture, and
 * replaces the default body rotation with a turned-around one.
 */
package net.tallevia.frogilib.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.tallevia.frogilib.client.model.KnightStatueModel;
import net.tallevia.frogilib.entity.KnightStatueEntity;

public class KnightStatueRenderer extends MobRenderer<KnightStatueEntity, KnightStatueModel<KnightStatueEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("frogilib", "textures/entity/knight_statue.png");

    public KnightStatueRenderer(EntityRendererProvider.Context ctx) {
        // 0.6F is the third MobRenderer argument, the shadow radius.
        super(ctx, new KnightStatueModel<>(ctx.m_174023_(KnightStatueModel.LAYER_LOCATION)), 0.6F);
    }

    /**
     * Every statue gets the same texture, whatever the entity's state.
     */
    public ResourceLocation m_5478_(KnightStatueEntity entity) {
        return TEXTURE;
    }

    /**
     * This does not call super, so only the rotation below is applied. For example, a yaw of 30
     * turns the pose by 150°.
     */
    @Override
    protected void m_7523_(KnightStatueEntity entity, PoseStack poseStack, float ageInTicks, float yaw, float partialTick) {
        // 向きを逆にする
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - yaw));
    }
}
