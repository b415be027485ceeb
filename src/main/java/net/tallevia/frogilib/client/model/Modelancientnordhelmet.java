/*
 * Builds a helmet on HumanoidModel in which every cube hangs from the head part: the shell,
 * rotated face pieces and a horn group. Hat, body, arms and legs are added empty.
 * getTexturedModelData produces the definition, and the ModelPart made from it reaches the
 * constructor, which passes it to HumanoidModel. Because HumanoidModel poses the head part to
 * follow the wearer's head, all the geometry turns with it.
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

public class Modelancientnordhelmet<T extends LivingEntity> extends HumanoidModel<T> {

public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("frogilib", "ancientnordhelmet"), "main");

    /**
     * root must contain all seven humanoid part names defined below.
     */
    public Modelancientnordhelmet(ModelPart root) {
        super(root);
    }

    public static LayerDefinition getTexturedModelData() {
        MeshDefinition modelData = new MeshDefinition();
        PartDefinition modelPartData = modelData.m_171576_();
        // The shell cube runs x -4.5 to 4.5 and y -8.6 to 0, so it is 9 wide and 8.6 tall. The
        // head pose y of -0.05 shifts it and every child below by that amount.
        PartDefinition head = modelPartData.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.5F, -8.6F, -4.5F,
                9.0F, 8.6F, 9.0F, new CubeDeformation(0.0F)).m_171514_(28, 1).m_171488_(-3.7F, -6.03F, -5.2F, 7.4F, 1.4F, 0.6F, new CubeDeformation(0.0F))
                .m_171514_(45, 11).m_171488_(2.9F, -6.0F, -5.22F, 0.85F, 4.0F, 0.6F, new CubeDeformation(0.0F)).m_171514_(40, 11)
                .m_171488_(-3.75F, -6.0F, -5.22F, 0.85F, 4.0F, 0.6F, new CubeDeformation(0.0F)).m_171514_(27, 9)
                .m_171488_(-0.5F, -9.3F, -4.95F, 1.0F, 3.4F, 10.0F, new CubeDeformation(0.0F)).m_171514_(43, 25)
                .m_171488_(4.0F, -6.5F, -1.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(32, 25)
                .m_171488_(-5.0F, -6.5F, -1.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(55, 25)
                .m_171488_(-0.5F, -5.9F, 4.175F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(2, 18)
                .m_171488_(-3.6F, -9.0F, -3.6F, 7.2F, 1.4F, 7.2F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -0.05F, 0.0F));
        // cube_r1 and cube_r3 mirror each other with pivots at x -2.7 and 2.6, turned 0.3491 and
        // -0.3491 radians (about 20 degrees) around y. The pivot x values differ by 0.1.
        head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(2, 5).m_171488_(-0.9F, -1.0F, -0.55F, 1.9F, 1.0F, 0.6F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.7F, -2.0F, -4.7F, 0.0F, 0.3491F, 0.0F));
        // Tilted -0.1449 radians (roughly -8.3 degrees) around x only.
        head.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(38, 4).m_171488_(0.12F, -3.0F, -1.0F, 0.96F, 3.0F, 0.8F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6F, -3.3F, -4.6F, -0.1449F, 0.0F, 0.0F));
        head.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(2, 2).m_171488_(-0.9F, -1.0F, -0.6F, 1.9F, 1.0F, 0.6F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.6F, -2.0F, -4.7F, 0.0F, -0.3491F, 0.0F));
        // cube_r4 and cube_r5 turn on two axes: ±0.3927 radians (22.5 degrees) around y and
        // ∓0.1745 (10 degrees) around z. Their pivot x values of -1.9 and 1.1 are not symmetric.
        head.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(28, 4).m_171488_(-0.05F, -3.04F, -0.51F, 1.0F, 3.0F, 0.6F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.9F, 0.1F, -4.8F, 0.0F, 0.3927F, -0.1745F));
        head.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(33, 4).m_171488_(-0.05F, -3.09F, -0.46F, 1.0F, 3.0F, 0.6F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1F, 0.0F, -5.2F, 0.0F, -0.3927F, 0.1745F));
        // horn holds two mirrored chains of cubes. Each cube on one side has a twin reflected
        // across x = 0; for example, 4.3 to 6.3 pairs with -6.3 to -4.3, both 2 wide. An edit to
        // one side needs the matching edit on the other. With a zero pose, the cubes use head
        // coordinates directly.
        head.m_171599_("horn", CubeListBuilder.m_171558_().m_171514_(3, 27).m_171488_(4.3F, -6.2F, -0.6F, 2.0F, 2.3F, 2.3F, new CubeDeformation(0.0F)).m_171514_(57, 17)
                .m_171488_(6.3F, -6.0F, -0.5F, 1.0F, 2.1F, 2.0F, new CubeDeformation(0.0F)).m_171514_(56, 5).m_171488_(7.1F, -5.8F, -0.48F, 1.0F, 1.9F,
                        1.8F, new CubeDeformation(0.0F)).m_171514_(50, 1).m_171488_(8.3F, -4.3F, -1.9F, 1.0F, 1.0F, 1.8F, new CubeDeformation(0.0F)).m_171514_(57, 13)
                .m_171488_(7.9F, -5.0F, -0.7F, 1.0F, 1.3F, 1.2F, new CubeDeformation(0.0F)).m_171514_(57, 10).m_171488_(7.9F, -4.6F, -2.7F, 1.0F, 1.0F,
                        1.0F, new CubeDeformation(0.0F)).m_171514_(51, 10).m_171488_(-8.7F, -4.6F, -2.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(44, 7).m_171488_(-8.0F, -4.9F, -3.1F, 1.2F, 0.8F, 0.8F, new CubeDeformation(0.0F)).m_171514_(44, 4)
                .m_171488_(7.0F, -4.9F, -3.1F, 1.2F, 0.8F, 0.8F, new CubeDeformation(0.0F)).m_171514_(51, 13).m_171488_(-8.9F, -5.0F, -0.7F, 1.0F, 1.3F,
                        1.2F, new CubeDeformation(0.0F)).m_171514_(56, 1).m_171488_(-9.3F, -4.3F, -1.9F, 1.0F, 1.0F, 1.8F, new CubeDeformation(0.0F))
                .m_171514_(50, 5).m_171488_(-8.1F, -5.8F, -0.48F, 1.0F, 1.9F, 1.8F, new CubeDeformation(0.0F)).m_171514_(50, 17).m_171488_(-7.3F, -6.0F, -0.5F,
                        1.0F, 2.1F, 2.0F, new CubeDeformation(0.0F)).m_171514_(14, 27).m_171488_(-6.3F, -6.2F, -0.6F, 2.0F, 2.3F, 2.3F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // These empty parts exist only so the HumanoidModel constructor finds every name it looks
        // up.
        modelPartData.m_171599_("hat",
                CubeListBuilder.m_171558_(), PartPose.f_171404_);
        modelPartData.m_171599_("body",
                CubeListBuilder.m_171558_(), PartPose.f_171404_);
        modelPartData.m_171599_("right_arm",
                CubeListBuilder.m_171558_(), PartPose.f_171404_);
        modelPartData.m_171599_("left_arm",
                CubeListBuilder.m_171558_(), PartPose.f_171404_);
        modelPartData.m_171599_("right_leg",
                CubeListBuilder.m_171558_(), PartPose.f_171404_);
        modelPartData.m_171599_("left_leg",
                CubeListBuilder.m_171558_(), PartPose.f_171404_);
        // This layer uses a 64 by 32 texture, half the chestplate's height, so the integer pairs
        // above must stay within that smaller image.
        return LayerDefinition.m_171565_(modelData, 64, 32);
    }
}
