/*
 * Defines a model with a single part, bone, built from flat stacked cubes. createBodyLayer makes
 * the definition, the constructor looks up bone in the root built from it, and m_7695_ draws that
 * one part.
 */
package net.tallevia.frogilib.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class WallShieldLeverModel extends Model {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("frogilib", "wall_shield_lever"), "main");
	private final ModelPart bone;

	/**
	 * The name bone must match the name given in createBodyLayer.
	 */
	public WallShieldLeverModel(ModelPart root) {
		super(RenderType::m_110452_);
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Every cube spans z -2 to 0 except the last, which spans -2.7 to -0.7 and stands 0.7 in
		// front of the panel. Below the 20 by 16 panel (y -8.1 to 7.9), the bars narrow step by
		// step: widths 16, 12, 8 and 4 at y 7.9, 9.9, 11.9 and 13.9.
		partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 30).m_171488_(-4.0F, 11.9F, -2.0F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 18).m_171488_(-8.0F, -10.1F, -2.0F, 16.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 34).m_171488_(-2.0F, 13.9F, -2.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 26).m_171488_(-6.0F, 9.9F, -2.0F, 12.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 22).m_171488_(-8.0F, 7.9F, -2.0F, 16.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-10.0F, -8.1F, -2.0F, 20.0F, 16.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(28, 26).m_171488_(-4.0F, -4.6F, -2.7F, 8.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Draws only bone, passing pose, light, overlay and colour straight through. Any new part must
	 * also be fetched and drawn here or it will not show.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
