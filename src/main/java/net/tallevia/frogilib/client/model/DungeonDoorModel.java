/*
 * Builds and animates a double-leaf door: createBodyLayer defines a frame and two leaves, the
 * second turned half a revolution, and the constructor keeps the baked root. Before rendering, a
 * caller passes the opening progress to animateDoor, which resets the parts and samples
 * DungeonDoorAnimation.OPEN at the matching time; the render method then draws the whole part tree
 * from the root.
 */
package net.tallevia.frogilib.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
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
import net.minecraft.world.entity.Entity;
import net.tallevia.frogilib.client.animation.DungeonDoorAnimation;

import org.joml.Vector3f;

public class DungeonDoorModel extends HierarchicalModel<Entity> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("frogilib", "dungeon_door"), "main");
	/**
	 * Static, so one vector is shared by every instance and call and handed to the keyframe
	 * sampler as working storage instead of a new vector each frame.
	 */
	private static final Vector3f ANIMATION_VECTOR = new Vector3f();
	private final ModelPart root;
	
	public DungeonDoorModel(ModelPart root) {
		// Gives the parent a RenderType method reference as its factory from texture location to
		// render type.
		super(RenderType::m_110452_);
		this.root = root;
	}
	
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Frame: 4-wide posts at x -24 and x 20 leave a 40-unit opening, with a 48-wide lintel
		// across both posts.
		partdefinition.m_171599_("frame", CubeListBuilder.m_171558_()
			.m_171514_(93, 0).m_171480_().m_171488_(-24.0F, -44.0F, -2.0F, 4.0F, 44.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
			.m_171514_(112, 0).m_171480_().m_171488_(20.0F, -44.0F, -2.0F, 4.0F, 44.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
			.m_171514_(0, 120).m_171488_(-24.0F, -48.0F, -2.0F, 48.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Left leaf; the lock strip below is its child, so it follows every motion the animation
		// gives this leaf.
		PartDefinition door = partdefinition.m_171599_("door", CubeListBuilder.m_171558_()
			.m_171514_(46, 0).m_171488_(-12.0F, -27.9821F, 0.0143F, 20.0F, 44.0F, 3.0F, new CubeDeformation(0.0F))
			.m_171514_(94, 53).m_171480_().m_171488_(-10.0F, -2.9821F, -0.9857F, 16.0F, 3.0F, 1.0F, new CubeDeformation(0.025F)).m_171555_(false)
			.m_171514_(96, 59).m_171488_(-10.0F, -0.9821F, -0.0143F, 16.0F, 2.0F, 0.0F, new CubeDeformation(0.025F))
			.m_171514_(100, 78).m_171488_(-6.4F, -19.0F, -0.6F, 8.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-8.0F, 8.025F, -1.45F));
		door.m_171599_("lock", CubeListBuilder.m_171558_()
			.m_171514_(21, 114).m_171488_(-18.25F, -3.5071F, 0.2893F, 36.0F, 3.0F, 0.8714F, new CubeDeformation(0.0F)), PartPose.m_171419_(8.25F, 0.525F, -1.275F));
		
		// Right leaf, turned 3.1416 radians (a half turn) about Y so it faces the other way; its
		// two strips carry another half turn, which brings them back to face the same side as the
		// left leaf's strips.
		PartDefinition door2 = partdefinition.m_171599_("door2", CubeListBuilder.m_171558_()
			.m_171514_(0, 0).m_171488_(-12.0F, -27.9821F, 0.0143F, 20.0F, 44.0F, 3.0F, new CubeDeformation(0.0F))
			.m_171514_(100, 89).m_171480_().m_171488_(-6.3F, -19.0F, 1.5F, 8.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(8.1F, 8.025F, 1.45F, 0.0F, 3.1416F, 0.0F));
		door2.m_171599_("door_r1", CubeListBuilder.m_171558_()
			.m_171514_(96, 69).m_171480_().m_171488_(-8.0F, 0.5F, 0.5357F, 16.0F, 2.0F, 0.0F, new CubeDeformation(0.025F)).m_171555_(false), PartPose.m_171423_(-2.0F, -1.4821F, 3.55F, 0.0F, 3.1416F, 0.0F));
		door2.m_171599_("door_r2", CubeListBuilder.m_171558_()
			.m_171514_(94, 63).m_171480_().m_171488_(-8.0F, -1.5F, -0.4357F, 16.0F, 3.0F, 1.0F, new CubeDeformation(0.025F)).m_171555_(false), PartPose.m_171423_(-2.0F, -1.4821F, 3.45F, 0.0F, 3.1416F, 0.0F));
		
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
		}
	
	@Override
	public ModelPart m_142109_() {
		return this.root;
		}
	
	/**
	 * Left empty: entity state does not pose this model, animateDoor does.
	 */
	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	
	public void animateDoor(float openProgress) {
		// Rest poses come first because keyframe sampling offsets the current pose and would
		// otherwise stack on the previous frame's result.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		// Progress 1.0 gives 2.05 s and 0.5 gives 1.025 s, which the cast on the next line turns
		// into 1025 ms, dropping any fraction of a millisecond.
		float animationTimeInSeconds = openProgress * 2.05F;
		KeyframeAnimations.m_232319_(this, DungeonDoorAnimation.OPEN,(long) (animationTimeInSeconds * 1000.0F), 1.0F, DungeonDoorModel.ANIMATION_VECTOR);
		}
	
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red,
						float green, float blue, float alpha) {
		this.root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	}
