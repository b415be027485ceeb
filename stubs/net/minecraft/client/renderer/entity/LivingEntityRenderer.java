// Stand-in of the game (Minecraft 1.20.1): draws a living entity with its model
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M model;

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    // Turns by the entity's body rotation (the yaw argument is not used); limbs swing while alive.
    @Override
    public void render(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
        if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(entity))) return;
        poseStack.m_85836_();
        float age = entity.f_19797_ + partialTick;
        m_7523_(entity, poseStack, age, entity.yBodyRot, partialTick);
        poseStack.scale(-1F, -1F, 1F);
        poseStack.m_85837_(0D, -1.501D, 0D);
        boolean alive = entity.m_6084_();
        float swing = alive ? entity.walkAnimation.position(partialTick) : 0F;
        float amount = alive ? Math.min(entity.walkAnimation.speed(partialTick), 1F) : 0F;
        model.m_6973_(entity, swing, amount, age, entity.yHeadRot - entity.yBodyRot, entity.getXRot());
        // Overlay is fixed at 0; unlike the game, no layers are drawn and no Post event is posted.
        model.m_7695_(poseStack, buffers.m_6299_(model.renderType(m_5478_(entity))), light, 0, 1F, 1F, 1F, 1F);
        poseStack.m_85849_();
    }

    /**
     * Only turns; the game's also tips dying entities over.
     */
    protected void m_7523_(T entity, PoseStack poseStack, float ageInTicks, float yaw, float partialTick) {
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180F - yaw));
    }
}
