// Stand-in of the game (Minecraft 1.20.1): the humanoid model's seven parts
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public final ModelPart f_102808_; // head
    public final ModelPart hat;
    public final ModelPart f_102810_; // body
    public final ModelPart f_102811_; // right arm
    public final ModelPart f_102812_; // left arm
    public final ModelPart f_102813_; // right leg
    public final ModelPart f_102814_; // left leg
    public boolean f_102817_; // crouching

    public HumanoidModel(ModelPart root) {
        f_102808_ = root.m_171324_("head");
        hat = root.m_171324_("hat");
        f_102810_ = root.m_171324_("body");
        f_102811_ = root.m_171324_("right_arm");
        f_102812_ = root.m_171324_("left_arm");
        f_102813_ = root.m_171324_("right_leg");
        f_102814_ = root.m_171324_("left_leg");
    }

    public void m_8009_(boolean visible) {
        for (ModelPart p : List.of(f_102808_, hat, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_)) p.f_104207_ = visible;
    }

    /**
     * Leaves every part as it is; the game's humanoid model poses head, body, arms and legs from
     * these arguments.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

    @Override // nothing draws armour here
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {}
}
