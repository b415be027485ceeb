/*
 * Describes a three-part chest model made of base, top and key, builds its geometry and texture
 * layout in createBodyLayer, and draws it by handing every render call to the root part. The
 * constructor expects a root whose children are named exactly as createBodyLayer names them.
 * Animation comes from a DungeonChestBlockEntity through setupAnim, which applies m_233569_ to
 * every part and then plays three animation states against a shared time value. The entity-based
 * animation hook is left empty, so only the block-entity path moves anything.
 */
package net.tallevia.frogilib.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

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
import net.tallevia.frogilib.block.entity.DungeonChestBlockEntity;
import net.tallevia.frogilib.client.animation.DungeonChestAnimations;

public class DungeonChestModel extends HierarchicalModel<Entity> {
	/**
	 * Identifies this model's layer by namespace "frogilib", path "dungeon_chest" and layer name
	 * "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("frogilib", "dungeon_chest"), "main");
	private final ModelPart root;
	private final ModelPart base;
	private final ModelPart top;
	private final ModelPart key;

	/**
	 * The strings "base", "top" and "key" must stay in step with the part names given in
	 * createBodyLayer, since both sides refer to the same parts by name.
	 */
	public DungeonChestModel(ModelPart root) {
		super(RenderType::m_110452_);
		this.root = root;
		this.base = root.m_171324_("base");
		this.top = root.m_171324_("top");
		this.key = root.m_171324_("key");
	}

	/**
	 * Returns the root kept by the constructor, and setupAnim reaches every part through this
	 * accessor.
	 */
	@Override
	public ModelPart m_142109_() {
		return this.root;
	}

	/**
	 * Lays out the mesh in model units on a 128 by 128 texture, and the first two numbers of each
	 * m_171514_ call are that cube's texture offset.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The four 2x8x2 posts sit at x -14.5 and 11.5, so they span -14.5 to 13.5, the same as
		// the 28-wide slab at -14.5. With the part offset of 0.5 the base covers x -14 to 14, and
		// its slab covers z -2-5 = -7 to 12-5 = 7.
		partdefinition.m_171599_("base", CubeListBuilder.m_171558_().m_171514_(0, 116).m_171488_(-14.5F, -2.9876F, -2.0375F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.002F))
				.m_171514_(0, 116).m_171488_(11.5F, -2.9876F, -2.0375F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.002F))
				.m_171514_(0, 116).m_171488_(11.5F, -2.9856F, 10.0355F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.002F))
				.m_171514_(0, 116).m_171488_(-14.5F, -2.9856F, 10.0355F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.002F))
				.m_171514_(18, 66).m_171488_(-13.5F, -3.0F, -1.0F, 26.0F, 8.0F, 12.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 96).m_171488_(-14.5F, -3.1F, -2.0F, 28.0F, 1.0F, 14.0F, new CubeDeformation(0.0F))
				.m_171514_(81, 87).m_171488_(4.5F, -2.9896F, 10.6355F, 4.0F, 2.0F, 1.5F, new CubeDeformation(0.0F))
				.m_171514_(81, 87).m_171488_(-9.5F, -2.9896F, 10.6355F, 4.0F, 2.0F, 1.5F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.5F, 19.0F, -5.0F));

		// The 28 by 14 slab runs from z -13.9976 to about 0, and the pivot at z 6.9976 moves it to
		// world z -7 to 7, lining it up with the base. The pivot therefore sits on the slab's +z
		// edge, so any rotation of this part turns the whole lid about that edge.
		PartDefinition top = partdefinition.m_171599_("top", CubeListBuilder.m_171558_().m_171514_(0, 112).m_171488_(-14.0F, -0.9311F, -13.9976F, 28.0F, 1.0F, 14.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 61).m_171488_(13.025F, -4.9311F, -12.9976F, 0.0F, 4.0F, 12.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 61).m_171480_().m_171488_(-13.025F, -4.9311F, -12.9976F, 0.0F, 4.0F, 12.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(72, 87).m_171488_(12.0F, -1.8477F, -14.0352F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.002F))
				.m_171514_(72, 87).m_171488_(-14.0F, -1.8477F, -14.0352F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.002F))
				.m_171514_(72, 87).m_171488_(12.0F, -1.8457F, -1.9621F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.002F))
				.m_171514_(48, 86).m_171488_(5.0F, -1.8207F, -1.3621F, 4.0F, 2.0F, 1.5F, new CubeDeformation(0.0F))
				.m_171514_(48, 86).m_171488_(-9.0F, -1.8207F, -1.4621F, 4.0F, 2.0F, 1.6F, new CubeDeformation(0.0F))
				.m_171514_(72, 87).m_171488_(-14.0F, -1.8457F, -1.9621F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.002F))
				.m_171514_(-6, 86).m_171488_(-12.0F, -4.5075F, -10.0172F, 24.0F, 0.0F, 6.0F, new CubeDeformation(0.152F))
				.m_171514_(0, 77).m_171488_(11.975F, -5.3562F, -10.4976F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.002F))
				.m_171514_(0, 77).m_171488_(-13.975F, -5.3562F, -10.4976F, 1.975F, 2.0F, 7.0F, new CubeDeformation(0.002F))
				.m_171514_(60, 86).m_171488_(-3.0F, -1.9522F, -14.2111F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 93).m_171488_(-12.0F, -2.0382F, -1.044F, 24.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 15.8311F, 6.9976F));

		// The r1 to r5 pieces are children of top rather than root, so they follow whatever pose
		// top is given. Here 0.7854 radians is a quarter of pi, about 45 degrees, about the x
		// axis.
		top.m_171599_("top_r1", CubeListBuilder.m_171558_().m_171514_(0, 97).m_171488_(-1.0F, -2.5F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 97).m_171488_(25.0F, -2.5F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-13.0F, -2.8834F, -2.435F, 0.7854F, 0.0F, 0.0F));

		// A rotation of 3.1416 radians, about pi, flips this strip half a turn about x.
		top.m_171599_("top_r2", CubeListBuilder.m_171558_().m_171514_(48, 93).m_171488_(-18.0F, 0.0F, -1.0F, 24.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(6.0F, 0.0868F, -13.994F, 3.1416F, 0.0F, 0.0F));

		top.m_171599_("top_r3", CubeListBuilder.m_171558_().m_171514_(0, 92).m_171488_(-18.0F, -2.0F, -1.0F, 24.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(6.0F, -4.0382F, -1.769F, 0.7854F, 0.0F, 0.0F));

		top.m_171599_("top_r4", CubeListBuilder.m_171558_().m_171514_(0, 97).m_171488_(-1.0F, -2.5F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 97).m_171488_(25.0F, -2.5F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-13.0F, -2.8834F, -11.5603F, -0.7854F, 0.0F, 0.0F));

		top.m_171599_("top_r5", CubeListBuilder.m_171558_().m_171514_(0, 92).m_171488_(-18.0F, -2.0F, -1.0F, 24.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(6.0F, -2.5382F, -10.8763F, -0.7854F, 0.0F, 0.0F));

		// The key is a separate child of root with its own pivot at (-0.5, 20, 0), so it can move
		// independently of both base and top.
		partdefinition.m_171599_("key", CubeListBuilder.m_171558_().m_171514_(76, 99).m_171480_().m_171488_(-0.3F, -0.5F, 0.0F, 0.6F, 1.5F, 0.6F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(74, 97).m_171480_().m_171488_(-0.3F, -0.5F, -1.0F, 0.6F, 0.5F, 0.6F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(70, 101).m_171488_(-0.3F, 0.0F, -3.0F, 0.6F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(70, 97).m_171488_(-0.5F, -0.6F, -5.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-0.5F, 20.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Each of the three m_233381_ calls gets the same animationTime, and they always run in the
	 * fixed order first-open, open, close.
	 */
	public void setupAnim(DungeonChestBlockEntity blockEntity, float animationTime) {
		// Every part returned by the root's m_171331_ goes through m_233569_ before any animation
		// state is applied.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		this.m_233381_(blockEntity.firstOpenAnimationState, DungeonChestAnimations.FIRST_OPEN, animationTime);
		this.m_233381_(blockEntity.openAnimationState, DungeonChestAnimations.OPEN, animationTime);
		this.m_233381_(blockEntity.closeAnimationState, DungeonChestAnimations.CLOSE, animationTime);
	}

	// Animation is driven by the block entity through setupAnim(DungeonChestBlockEntity, float)
	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	/**
	 * Passes every argument, including the colour and alpha values, to root unchanged, so base,
	 * top and key are drawn only through it.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
