/*
 * Describes boot armour as a humanoid model on a 32 by 32 texture. Only the two leg parts get
 * boxes: each has a foot block, a thin strip along its front-lower edge, and a small cube turned
 * pi/4 about Z. The remaining humanoid part names are added empty so that the superclass
 * constructor can find them all from the baked root.
 */
package net.tallevia.frogilib.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class Modelancientnordboots<T extends LivingEntity> extends HumanoidModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation("frogilib", "ancientnordboots"), "main");

    /**
     * The root must be baked from getTexturedModelData, since the superclass constructor looks up
     * the humanoid part names on it.
     */
    public Modelancientnordboots(ModelPart root) {
        super(root);
    }

    public static LayerDefinition getTexturedModelData() {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.m_171576_();

        // The legs are pivoted at x = 1.9 and -1.9, 12 units down. Their boxes span y 7 to 12
        // relative to that pivot, covering only the lower end of each leg.
        PartDefinition left_leg = partDefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-2.7F, 7.0F, -3.0F, 5.0F, 5.0F, 6.0F, new CubeDeformation(0.0F))
        .m_171514_(2, 16).m_171488_(-2.7F, 11.0F, -3.36F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

        // 0.7854 rad is pi/4, or 45 degrees, of roll. The right leg's cube_r2 uses -pi/4.
        left_leg.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(1, 4).m_171488_(0.0F, 10.0F, -1.985F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.85F, 0.3F, -0.875F, 0.0F, 0.0F, 0.7854F));

        PartDefinition right_leg = partDefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(10, 0).m_171488_(-2.3F, 7.0F, -3.0F, 5.0F, 5.0F, 6.0F, new CubeDeformation(0.0F))
        .m_171514_(2, 13).m_171488_(-2.3F, 11.0F, -3.385F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

        right_leg.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(1, 8).m_171488_(0.0F, 10.0F, -2.01F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.25F, 1.75F, -0.85F, 0.0F, 0.0F, -0.7854F));

        // These five parts have no boxes. They exist only so that the superclass finds every name
        // it expects.
        partDefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        partDefinition.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.f_171404_);

        partDefinition.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.f_171404_);

        partDefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.f_171404_);

        partDefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.f_171404_);

        // The 5 by 5 by 6 foot box at UV (0, 20) needs 2*(5+6) = 22 columns and 6+5 = 11 rows.
        // That ends at row 31, which just fits the 32-row height.
        return LayerDefinition.m_171565_(meshDefinition, 32, 32);
    }
}
