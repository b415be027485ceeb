/*
 * Builds and animates a jointed knight-statue model. createBodyLayer describes a part tree rooted
 * at "bone", on a 256 by 256 texture: legs, then a body that carries the head and two hand chains,
 * with a sword hung under the right_hand chain. The constructor receives the root baked from that
 * tree and keeps the head, found by walking bone, body, head. Each frame the animation method
 * first runs a call on the parts of the root, then aims the head along the view angles, then plays
 * the walk cycle and the entity's animation states in a fixed order.
 */
package net.tallevia.frogilib.client.model;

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
import net.tallevia.frogilib.client.animation.KnightStatueAnimation;
import net.tallevia.frogilib.entity.KnightStatueEntity;

/**
 * T is bounded by KnightStatueEntity so that the animation method can read that entity's idle,
 * spawn, attack and death animation-state fields.
 */
public class KnightStatueModel<T extends KnightStatueEntity> extends HierarchicalModel<T> {
    /**
     * Names this model's layer as frogilib:knight_statue with the layer name "main".
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation("frogilib", "knight_statue"), "main");
    private final ModelPart root;
	private final ModelPart head;

    public KnightStatueModel(ModelPart root) {

        this.root = root;
		// The three names must match the tree built in createBodyLayer. Renaming bone, body or
		// head there breaks this lookup.
		this.head = root.m_171324_("bone").m_171324_("body").m_171324_("head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Top of the tree, posed at (0, 22, 0) with no boxes. Every other part hangs below it, so
        // moving it moves the whole statue.
        PartDefinition bone = partdefinition.m_171599_("bone",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 22.0F, 0.0F));

        // A box-less group that only shifts both legs together by (2.7, -10, -1.4).
        PartDefinition legs = bone.m_171599_("legs",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(2.7F, -10.0F, -1.4F));

        // The leg boxes are inflated by 1.25, 2.0 and 1.5. The pose angles are radians: 0.1745 is
        // about 10 degrees of yaw and 0.0436 about 2.5 degrees of roll. The left leg uses the same
        // values negated.
        PartDefinition right_leg = legs.m_171599_("right_leg",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 0).m_171488_(-2.6F, 7.05F, -2.6F, 5.0F, 14.5F, 5.0F, new CubeDeformation(1.25F))
						.m_171514_(0, 27).m_171488_(-2.05F, 21.55F, -2.2F, 3.9F, 2.5F, 4.05F, new CubeDeformation(2.0F))
						.m_171514_(63, 24).m_171480_().m_171488_(-2.6F, 1.72F, -2.7F, 5.2F, 5.03F, 5.4F, new CubeDeformation(1.5F)).m_171555_(false),
				PartPose.m_171423_(-6.4F, -14.0F, 3.1F, 0.0F, 0.1745F, 0.0436F));

        // 0.3927 rad is pi/8, or 22.5 degrees, of roll. cube_r2 on the left leg takes the opposite
        // sign.
        right_leg.m_171599_("cube_r1",
				CubeListBuilder.m_171558_()
						.m_171514_(45, 23).m_171480_().m_171488_(-3.0F, -8.0F, 0.0F, 3.0F, 8.0F, 5.5F, new CubeDeformation(1.5F)).m_171555_(false),
				PartPose.m_171423_(-3.5F, 10.5F, -2.725F, 0.0F, 0.0F, 0.3927F));

        PartDefinition left_leg = legs.m_171599_("left_leg",
				CubeListBuilder.m_171558_()
						.m_171514_(63, 24).m_171488_(-3.4F, 1.72F, -2.6F, 5.2F, 5.03F, 5.4F, new CubeDeformation(1.5F))
						.m_171514_(0, 0).m_171480_().m_171488_(-2.9F, 7.05F, -2.4F, 5.0F, 14.5F, 5.0F, new CubeDeformation(1.25F)).m_171555_(false)
						.m_171514_(0, 27).m_171480_().m_171488_(-2.3F, 21.55F, -2.0F, 3.9F, 2.5F, 4.05F, new CubeDeformation(2.0F)).m_171555_(false),
				PartPose.m_171423_(2.0F, -14.0F, 2.9F, 0.0F, -0.1745F, -0.0436F));

        left_leg.m_171599_("cube_r2",
				CubeListBuilder.m_171558_()
						.m_171514_(45, 23).m_171488_(-3.0F, -8.0F, 0.0F, 3.0F, 8.0F, 5.5F, new CubeDeformation(1.5F)),
				PartPose.m_171423_(5.6F, 9.4F, -2.625F, 0.0F, 0.0F, -0.3927F));

        // The pose tilts the body by 0.0873 rad, about 5 degrees, about X. The third box has zero
        // height, so it renders as a flat sheet 15.6 by 8.1.
        PartDefinition body = bone.m_171599_("body",
				CubeListBuilder.m_171558_()
						.m_171514_(21, 0).m_171488_(-5.9F, -17.3F, -2.2F, 12.0F, 8.0F, 4.5F, new CubeDeformation(2.0F))
						.m_171514_(0, 21).m_171488_(-6.3F, -17.6F, 3.8F, 12.5F, 5.0F, 0.1F, new CubeDeformation(1.5F))
						.m_171514_(46, 4).m_171488_(-7.7F, -0.075F, -3.9F, 15.6F, 0.0F, 8.1F, new CubeDeformation(0.0F))
						.m_171514_(21, 13).m_171488_(-5.6F, -5.3F, -1.9F, 11.5F, 3.4F, 4.0F, new CubeDeformation(2.0F)),
				PartPose.m_171423_(0.0F, -24.2F, 1.6F, 0.0873F, 0.0F, 0.0F));

        // The head is a child of body, so it inherits the body's tilt. The animation method then
        // overwrites its own X and Y angles each frame.
        PartDefinition head = body.m_171599_("head", 
				CubeListBuilder.m_171558_()
						.m_171514_(77, 4).m_171488_(-4.6F, -11.4F, -4.5F, 9.0F, 10.0F, 9.0F, new CubeDeformation(1.4F)),
				PartPose.m_171419_(0.0F, -19.3F, 1.0F));

        head.m_171599_("cube_r3", 
				CubeListBuilder.m_171558_()
						.m_171514_(64, 13).m_171488_(-4.5F, 0.5F, 0.02F, 4.5F, 8.5F, 1.5F, new CubeDeformation(1.5F)),
				PartPose.m_171423_(-0.8F, -11.2F, -7.175F, 0.0F, 0.3927F, 0.0F));

        head.m_171599_("cube_r4", 
				CubeListBuilder.m_171558_()
						.m_171514_(52, 13).m_171488_(-4.505F, 0.5F, 0.01F, 4.5F, 8.5F, 1.5F, new CubeDeformation(1.5F)),
				PartPose.m_171423_(5.0F, -11.225F, -5.45F, 0.0F, -0.3927F, 0.0F));

        // The hand groups carry no boxes themselves. Their child cubes are turned plus or minus
        // pi/2 (1.5708) about X.
        PartDefinition left_hand = body.m_171599_("left_hand",
				CubeListBuilder.m_171558_(),
				PartPose.m_171423_(8.2F, -15.3F, 0.8F, 0.0312F, -0.2591F, -0.1799F));

        left_hand.m_171599_("cube_r5", 
				CubeListBuilder.m_171558_()
						.m_171514_(20, 21).m_171488_(-6.0F, -3.3F, 0.0F, 6.0F, 5.8F, 6.2F, new CubeDeformation(1.5F)),
				PartPose.m_171423_(7.0F, -2.9F, -1.1F, -1.5708F, 0.0F, 0.0F));

        left_hand.m_171599_("cube_r6", 
				CubeListBuilder.m_171558_()
						.m_171514_(85, 23).m_171488_(-5.0F, -2.375F, 0.0F, 5.0F, 5.0F, 9.0F, new CubeDeformation(1.5F)),
				PartPose.m_171423_(6.6F, 8.575F, -0.5F, 1.5708F, 0.0F, 0.0F));

        // Nested under left_hand, so any pose or animation on left_hand carries this arm with it.
        PartDefinition arm = left_hand.m_171599_("arm",
				CubeListBuilder.m_171558_(),
				PartPose.m_171423_(3.9F, 8.2F, -0.6F, -0.3859F, 0.0651F, 0.2084F));

        arm.m_171599_("cube_r7", 
				CubeListBuilder.m_171558_()
						.m_171514_(0, 35).m_171488_(-4.0F, -1.0F, 0.0F, 4.0F, 4.0F, 9.0F, new CubeDeformation(1.5F)),
				PartPose.m_171423_(-1.625F, 2.3F, -0.2F, -1.5708F, 3.1416F, 0.0F));

        PartDefinition right_hand = body.m_171599_("right_hand",
				CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-8.4F, -15.3F, 0.8F, -0.176F, 0.1289F, 0.1517F));

        right_hand.m_171599_("cube_r8", 
				CubeListBuilder.m_171558_()
						.m_171514_(85, 23).m_171480_().m_171488_(-5.0F, -2.5F, 0.0F, 5.0F, 5.0F, 9.0F, new CubeDeformation(1.5F)).m_171555_(false),
				PartPose.m_171423_(-1.625F, 8.0F, -0.4F, 7.854F, 0.0F, 0.0F));

        right_hand.m_171599_("cube_r9", 
				CubeListBuilder.m_171558_()
						.m_171514_(20, 21).m_171480_().m_171488_(-6.0F, -3.3F, 0.0F, 6.0F, 5.8F, 6.2F, new CubeDeformation(1.5F)).m_171555_(false),
				PartPose.m_171423_(-1.0F, -2.9F, -1.1F, -1.5708F, 0.0F, 0.0F));

        PartDefinition arm2 = right_hand.m_171599_("arm2",
				CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-4.3F, 8.1F, 0.05F, -0.3859F, -0.0651F, -0.2084F));

        arm2.m_171599_("cube_r10", 
				CubeListBuilder.m_171558_()
						.m_171514_(0, 35).m_171480_().m_171488_(3.5F, -1.5F, 0.0F, 4.0F, 4.0F, 9.0F, new CubeDeformation(1.5F)).m_171555_(false),
				PartPose.m_171423_(5.425F, 2.3F, -0.5F, -1.5708F, 3.1416F, 0.0F));

        // The sword belongs to arm2, so it follows right_hand and arm2. Its pose turns it -pi/2
        // about X and pi/2 about Z.
        PartDefinition sword = arm2.m_171599_("sword",
				CubeListBuilder.m_171558_()
						.m_171514_(28, 34).m_171488_(-1.7F, 5.7F, -0.472F, 3.0F, 28.5F, 0.62F, new CubeDeformation(0.0F))
						.m_171514_(57, 0).m_171488_(-4.2F, 4.325F, -1.15F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(17, 39).m_171480_().m_171488_(3.8F, 4.15F, -1.15F, 2.5F, 2.5F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(17, 39).m_171488_(-6.7F, 4.15F, -1.15F, 2.5F, 2.5F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(36, 34).m_171488_(-1.15F, -4.425F, -1.14F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(17, 34).m_171488_(-1.35F, -7.025F, -1.44F, 2.5F, 2.5F, 2.5F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 11.4F, 0.2F, -1.5708F, 0.0F, 1.5708F));

        sword.m_171599_("cube_r11", 
				CubeListBuilder.m_171558_()
						.m_171514_(106, 7).m_171488_(-1.15F, -2.9F, 0.0F, 1.65F, 2.9F, 1.35F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.45F, 7.55F, -0.825F, 0.0F, 0.0F, 0.7854F));

        sword.m_171599_("cube_r12", 
				CubeListBuilder.m_171558_()
						.m_171514_(81, 0).m_171488_(-3.9F, -1.575F, 0.0F, 3.9F, 1.575F, 1.35F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.3F, 9.025F, -0.825F, 0.0F, 0.0F, 0.7854F));

        // The 28.5-long box above runs from y 5.7 to 34.2. This cube is posed at 35.575 with a box
        // reaching down to -1.94, so it sits just past that box's far end.
        sword.m_171599_("cube_r13", 
				CubeListBuilder.m_171558_()
						.m_171514_(29, 34).m_171488_(-2.0F, -1.94F, 0.0F, 2.0F, 2.0F, 0.52F, new CubeDeformation(0.05F)),
				PartPose.m_171423_(-0.15F, 35.575F, -0.425F, 0.0F, 0.0F, 0.7854F));

        // The texture size must cover every UV rectangle used above. For example, the head box at
        // (77, 4) measures 9 by 10 by 9, so its footprint is 2*(9+9) = 36 wide and 9+10 = 19 tall.
        // That ends at column 113 and row 23, well inside 256.
        return LayerDefinition.m_171565_(meshdefinition, 256, 256);
    }

    @Override
    public ModelPart m_142109_() {
        // Returns the root passed to the constructor. It is also the part the animation method
        // walks at its start.
        return root;
    }

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// This must stay first. Whatever this call does to a part happens before the head angles
		// and animations below are written, so moving it later would overwrite them.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        if (this.head != null) {
			// The view angles arrive in degrees and are converted to radians. For example,
			// netHeadYaw 90 gives 90 * pi/180 = 1.5708.
			this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
			this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
		}
		// The animations run in this order each frame, so where two of them touch the same part,
		// the later call acts last. The walk cycle takes limbSwing and limbSwingAmount in place of
		// ageInTicks, with 2.0 and 2.5 as its speed and scale arguments.
		this.m_233381_(entity.idleAnimationState, KnightStatueAnimation.IDLE, ageInTicks);
		this.m_267799_(KnightStatueAnimation.WALK, limbSwing, limbSwingAmount, 2.0F, 2.5F);
		this.m_233381_(entity.spawnAnimationState, KnightStatueAnimation.SPAWN, ageInTicks);
		this.m_233381_(entity.attack1AnimationState, KnightStatueAnimation.ATTACK_1, ageInTicks);
		this.m_233381_(entity.attack2AnimationState, KnightStatueAnimation.ATTACK_2, ageInTicks);
		this.m_233381_(entity.attack3AnimationState, KnightStatueAnimation.ATTACK_3, ageInTicks);
		this.m_233381_(entity.deathAnimationState, KnightStatueAnimation.DEATH, ageInTicks);
	}
}
