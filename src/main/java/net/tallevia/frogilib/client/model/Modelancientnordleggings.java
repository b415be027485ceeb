/*
 * Defines the geometry for a pair of leggings worn over a humanoid: each leg gets a tall box plus
 * a small extra box attached to it, mirrored between right and left, while the other humanoid
 * parts are declared with no boxes. LAYER_LOCATION names the layer and getTexturedModelData
 * supplies its shape, and the constructor only hands the built root to HumanoidModel.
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

public class Modelancientnordleggings<T extends LivingEntity> extends HumanoidModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("frogilib","ancientnordleggings"), "main");

	public Modelancientnordleggings(ModelPart root) {
		super(root);
	}
	public static LayerDefinition getTexturedModelData() {
		MeshDefinition modelData = new MeshDefinition();
		PartDefinition modelPartData = modelData.m_171576_();
		// The leg box is 4 by 12 by 4 and starts at -2, 0, -2, so it is centred on the leg's own
		// point, which sits 1.9 to the right of the middle at height 12; every box here has the
		// same 0.25 deformation.
		PartDefinition right_leg = modelPartData.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		right_leg.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 5.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-2.0F, 3.3F, -1.5F, 0.0F, 0.0F, 0.1745F));

		PartDefinition left_leg = modelPartData.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// This mirrors cube_r1: 2.0 instead of -2.0 and -0.1745 instead of 0.1745, so the two
		// extra pieces sit symmetrically on either leg.
		left_leg.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 5.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(2.0F, 3.3F, -1.5F, 0.0F, 0.0F, -0.1745F));

		// HumanoidModel's constructor looks up body, head, hat and both arms by name, so these
		// parts are declared even though they hold no boxes.
		modelPartData.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 12.0F, 0.0F));

		modelPartData.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.f_171404_);

		modelPartData.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.f_171404_);

		modelPartData.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.f_171404_);

		modelPartData.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.f_171404_);
		return LayerDefinition.m_171565_(modelData, 16, 32);
	}
}
