/*
 * Builds the part tree for a chest armour piece and wraps it in a HumanoidModel.
 * getTexturedModelData defines a shaped body with rotated sub-pieces, two arm sleeves, and empty
 * head, hat and leg parts. The ModelPart made from that definition goes to the constructor, which
 * passes it to HumanoidModel unchanged, so the part names used in the builder must match the ones
 * HumanoidModel looks up.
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

public class Modelancientnordchestplate<T extends LivingEntity> extends HumanoidModel<T> {

public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("frogilib", "ancientnordchestplate"), "main");

    /**
     * root must hold every name the HumanoidModel constructor fetches (head, hat, body, right_arm,
     * left_arm, right_leg, left_leg), which is why all seven are defined below, even the empty
     * ones.
     */
    public Modelancientnordchestplate(ModelPart root) {
        super(root);
    }

    /**
     * Builds a new definition on each call and shares no state. A child's pose offset adds to its
     * parent's, so nested parts move with whatever they hang from.
     */
    public static LayerDefinition getTexturedModelData() {
        MeshDefinition modelData = new MeshDefinition();
        PartDefinition modelPartData = modelData.m_171576_();
        // Four cubes share one builder chain, and the integer pair before each cube picks its spot
        // on the 64 by 64 texture. For example, the first cube spans x -4.475 to 4.225 (8.7 wide).
        PartDefinition body = modelPartData.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(18, 0).m_171488_(-4.475F, 0.0F, -2.6F,
                8.7F, 12.1F, 5.2F, new CubeDeformation(0.0F)).m_171514_(1, 7).m_171488_(-4.805F, -1.88F, -3.015F, 2.0F, 1.0F, 6.0F,
                new CubeDeformation(0.0F)).m_171514_(46, 7).m_171488_(2.748F, -1.85F, -3.015F, 2.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 47).m_171488_(-2.0F, 5.9F, -2.9F, 4.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The pose offset (-0.55, 5.9, -2.4) is the hinge for a tilt of 0.0873 radians (about 5
        // degrees) around x, so moving the offset moves the hinge as well as the cube.
        body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(30, 39).m_171488_(0.1F, -6.025F, -0.9F, 0.85F, 6.075F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.55F, 5.9F,-2.4F, 0.0873F, 0.0F, 0.0F));
        // Body_r1 and Body_r2 mirror each other: they sit at x -2 and 2 and tilt -0.0873 and
        // 0.0873 around z. Their cubes sit near y -25.4 under a y offset of 24, so before rotation
        // they land near y -1.4, at the top of the body.
        PartDefinition BODY_R1 = body.m_171599_("Body_r1", CubeListBuilder.m_171558_().m_171514_(41, 47).m_171488_(-0.6499F, -25.3721F, 1.67F,
                2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(16, 51).m_171488_(-1.6399F, -25.3878F, -2.9F, 3.0F, 2.0F, 1.0F,
                new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 24.0F, 0.0F, 0.0F, 0.0F, -0.0873F));
        // This part is nested under Body_r1, so its own small x and y tilts stack on Body_r1's,
        // and any change to Body_r1 moves this cube too.
        BODY_R1.m_171599_("cube3_r1", CubeListBuilder.m_171558_().m_171514_(19, 39).m_171488_(0.0695F,
                -24.6124F, -2.6418F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.5F, 1.3F,  0.0873F, 0.0873F, 0.0F));
        PartDefinition BODY_R2 = body.m_171599_("Body_r2", CubeListBuilder.m_171558_().m_171514_(17, 47).m_171488_(-1.3601F,
                -25.305F, 1.67F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(40, 51).m_171488_(-1.4103F, -25.3794F, -2.9F, 3.0F,
                2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.0873F));
        // Mirrors cube3_r1: the cube starts at x -4.0695 instead of 0.0695, and the y tilt flips
        // sign. Its pose x of -0.025 keeps the pair slightly off exact symmetry.
        BODY_R2.m_171599_("cube4_r1", CubeListBuilder.m_171558_().m_171514_(34, 39).m_171488_(-4.0695F,
                -24.6124F, -2.6418F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.025F, 0.5F, 1.3F,
                0.0873F, -0.0873F, 0.0F));
        // Body_r3 and Body_r4 hold no cubes and draw nothing.
        body.m_171599_("Body_r3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        body.m_171599_("Body_r4", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        // LeftArm_r3 and LeftArm_r1 tilt -0.2618 and 0.2618 radians (about 15 degrees) around z.
        // They hang from body rather than an arm, so they stay with the torso when the arms swing.
        body.m_171599_("LeftArm_r3", CubeListBuilder.m_171558_().m_171514_(15, 55).m_171488_(1.5079F, -27.956F, -2.6F,
                1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(44, 51).m_171488_(-1.4955F, -26.1102F, -3.0F, 4.0F, 1.0F, 6.0F,
                new CubeDeformation(0.0F)).m_171514_(0, 15).m_171488_(-2.492F, -27.056F, -2.6F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.5F, 24.0F, 0.0F, 0.0F, 0.0F, -0.2618F));
        body.m_171599_("LeftArm_r1", CubeListBuilder.m_171558_().m_171514_(37, 56).m_171488_(-2.0733F, -28.0466F, -2.6F,
                1.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(0, 50).m_171488_(-2.0699F, -26.2007F, -3.0F, 4.0F, 1.0F, 6.0F,
                new CubeDeformation(0.0F)).m_171514_(45, 15).m_171488_(-1.0733F, -27.1466F, -2.6F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.2618F));
        // Each of these empty pivots carries one child that turns ±0.7418 radians (about 42.5
        // degrees) around z. cube_r2 starts at x -12.55 and cube_r3 at 9.55, which puts them on
        // opposite sides.
        PartDefinition LEFTARM_R2 = body.m_171599_("LeftArm_r2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        LEFTARM_R2.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-12.55F, -22.01F, -2.5F,
                3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.025F, -0.1F, -0.5F, 0.0F, 0.0F, 0.7418F));
        PartDefinition LEFTARM_R4 = body.m_171599_("LeftArm_r4", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.5F, 24.0F, 0.0F));
        LEFTARM_R4.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(46, 0).m_171488_(9.55F, -22.03F, -2.5F,
                3.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.575F, -0.1F, -0.5F, 0.0F, 0.0F, -0.7418F));
        // The sleeves are posed at x 5 and -5. On each, the extra 1 by 5 by 5 cube sits on the
        // outer face: x 2.9 on this arm and -3.9 on right_arm.
        PartDefinition leftArm = modelPartData.m_171599_("left_arm",
                CubeListBuilder.m_171558_().m_171514_(45, 21)
                        .m_171488_(-1.4F, -2.65F, -2.325F,
                                4.7F, 12.75F, 4.6F, new CubeDeformation(0.0F))
                        .m_171514_(49, 39)
                        .m_171488_(2.9F, 2.0F, -2.5F,
                                1.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(
                        5.0F, 2.0F, 0.0F));
        // These children are empty. Their offset (-5, 22, 0) plus left_arm's (5, 2, 0) gives (0,
        // 24, 0), the frame the body children use. The right arm's (5, 22, 0) gives the same
        // result.
        leftArm.m_171599_("RightArm_r1",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-5.0F, 22.0F, 0.0F));
        leftArm.m_171599_("RightArm_r2",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-5.0F, 22.0F, 0.0F));
        leftArm.m_171599_("RightArm_r3",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-5.0F, 22.0F, 0.0F));
        PartDefinition rightArm = modelPartData.m_171599_("right_arm",
                CubeListBuilder.m_171558_().m_171514_(0, 21)
                        .m_171488_(-3.45F, -2.65F, -2.325F,
                                4.7F, 12.75F, 4.6F, new CubeDeformation(0.0F))
                        .m_171514_(3, 39)
                        .m_171488_(-3.9F, 2.0F, -2.5F,
                                1.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        rightArm.m_171599_("RightArm_r4",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(5.0F, 22.0F, 0.0F));
        rightArm.m_171599_("RightArm_r5",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(5.0F, 22.0F, 0.0F));
        rightArm.m_171599_("RightArm_r6",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(5.0F, 22.0F, 0.0F));
        // These parts are empty but needed, because the HumanoidModel constructor fails if any
        // name it fetches is missing.
        modelPartData.m_171599_("head",
                CubeListBuilder.m_171558_(), PartPose.f_171404_);
        modelPartData.m_171599_("hat",
                CubeListBuilder.m_171558_(), PartPose.f_171404_);
        modelPartData.m_171599_("right_leg",
                CubeListBuilder.m_171558_(), PartPose.f_171404_);
        modelPartData.m_171599_("left_leg",
                CubeListBuilder.m_171558_(), PartPose.f_171404_);
        return LayerDefinition.m_171565_(modelData, 64, 64);
    }
}
