/*
 * Builds and animates a chained, locked double door: createBodyLayer lays out a left leaf carrying
 * two crossed chains and a lock, a separate right leaf, a key and the frame, and the constructor
 * keeps the baked root. animateDoor resets all parts, sets the idle pose, then layers a one-second
 * no-key clip while a tick countdown runs and the opening clip once progress is above zero;
 * rendering then draws the tree from the root.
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.tallevia.frogilib.client.animation.DungeonLockDoorAnimations;

import org.joml.Vector3f;

public class DungeonLockDoorModel extends HierarchicalModel<Entity> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("frogilib", "dungeon_lock_door"), "main");
	private final ModelPart root;
	/**
	 * Shared by every instance as the sampler's working vector, so no vector is allocated per
	 * frame.
	 */
	private static final Vector3f ANIM_VECTOR = new Vector3f();
	
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		
		// Pivot at x -20 with the box running 20 units toward the centre, so a Y turn swings the
		// leaf about its outer edge; chains and lock are children and move with it.
		PartDefinition door = partdefinition.m_171599_("door", CubeListBuilder.m_171558_()
			.m_171514_(0, 8).m_171488_(0.0F, -27.9821F, -1.4357F, 20.0F, 44.0F, 2.8714F, new CubeDeformation(0.0F)), PartPose.m_171419_(-20.0F, 8.025F, 0.0F));
		// Empty group that only carries the rotated cube below; the chains lean +0.7854 and
		// -0.7854 radians about Z, an eighth turn each way, so they cross.
		PartDefinition chain1 = door.m_171599_("chain1", CubeListBuilder.m_171558_(), PartPose.m_171419_(20.0F, 0.55F, -2.25F));
		chain1.m_171599_("chain1_r1", CubeListBuilder.m_171558_()
			.m_171514_(32, 55).m_171488_(-1.55F, -43.225F, -0.475F, 3.0F, 56.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.0F, 4.2F, 0.975F, 0.0F, 0.0F, 0.7854F));
		PartDefinition chain2 = door.m_171599_("chain2", CubeListBuilder.m_171558_(), PartPose.m_171419_(20.0F, 0.55F, -2.25F));
		chain2.m_171599_("chain2_r1", CubeListBuilder.m_171558_()
			.m_171514_(38, 55).m_171488_(-1.85F, -44.025F, -0.5F, 3.0F, 56.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.4F, 5.0F, 0.975F, 0.0F, 0.0F, -0.7854F));
		door.m_171599_("lock", CubeListBuilder.m_171558_()
			.m_171514_(76, 56).m_171488_(-2.25F, -8.3F, 0.2F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(20.25F, 0.525F, -2.725F));
		
		// Mirrors the left leaf: pivot at x 20.2714 with the box running toward negative x.
		partdefinition.m_171599_("door2", CubeListBuilder.m_171558_()
			.m_171514_(45, 8).m_171488_(-20.2714F, -43.9571F, -1.4357F, 20.0F, 44.0F, 2.8714F, new CubeDeformation(0.0F)), PartPose.m_171419_(20.2714F, 24.0F, 0.0F));
		
		// Root-level, so the key does not follow either leaf.
		partdefinition.m_171599_("key", CubeListBuilder.m_171558_()
			.m_171514_(56, 35).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
			.m_171514_(54, 41).m_171488_(0.0F, -2.0F, -4.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
			.m_171514_(32, 41).m_171488_(0.0F, -2.5F, -6.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.5F, 30.0F, 2.0F));
		
		partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_()
			.m_171514_(0, 55).m_171488_(20.0F, -44.0F, -2.0F, 4.0F, 44.0F, 4.0F, new CubeDeformation(0.0F))
			.m_171514_(16, 55).m_171488_(-24.0F, -44.0F, -2.0F, 4.0F, 44.0F, 4.0F, new CubeDeformation(0.0F))
			.m_171514_(0, 0).m_171488_(-24.0F, -48.0F, -2.0F, 48.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
	
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
		}
	
	@Override
	public ModelPart m_142109_() {
		return this.root;
		}
	
	public DungeonLockDoorModel(ModelPart root) {
		this.root = root;
		}
	
	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		
		}
	
	public void animateDoor(float openProgress, int noKeyTicks, float partialTick) {
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		
		//待機ポーズを適用
		KeyframeAnimations.m_232319_(this, DungeonLockDoorAnimations.IDLE, 0, 1.0F, ANIM_VECTOR);
		
		//鍵が無い時のアニメーション
		if(noKeyTicks > 0){
			// Rises as noKeyTicks falls, smoothed by partialTick: 20 ticks left with partialTick 0
			// gives 0, and 10 left with partialTick 0.5 gives 1 - 9.5/20 = 0.525, or 525 ms.
			float timeSec = 1.0F - ((noKeyTicks - partialTick) / 20.0F);
			// Clamping holds counts above 20 at the clip's start (30 ticks gives -0.5, read as 0)
			// and caps the time at one second.
			long nokeyMillis = (long) (Mth.m_14036_(timeSec, 0.0F, 1.0F) * 1000.0F);
			KeyframeAnimations.m_232319_(this, DungeonLockDoorAnimations.NOKEY, nokeyMillis, 1.0F, ANIM_VECTOR);
			}
		
		//開閉アニメーション
		if(openProgress > 0.0F){
			// Progress 1.0 maps to 5000 ms and 0.5 to 2500 ms; applied last, on top of the idle
			// and no-key poses.
			long openMillis = (long) (openProgress * 5000.0f);
			KeyframeAnimations.m_232319_(this, DungeonLockDoorAnimations.OPEN, openMillis, 1.0F, ANIM_VECTOR);
			}
		}
	
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.root.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	}
