// Stand-in of the game (Minecraft 1.20.1): a baked model part (pose, cubes, named children)
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class ModelPart {
    // Corners in model units (sixteenths of a block), deformation applied.
    public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {}

    public float x, y, z;
    public float f_104203_, f_104204_, zRot; // xRot, yRot, zRot (radians)
    public boolean f_104207_ = true; // visible
    public PartPose initialPose = PartPose.f_171404_;
    public final List<Cube> cubes;
    public final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    public void loadPose(PartPose pose) {
        x = pose.x();
        y = pose.y();
        z = pose.z();
        f_104203_ = pose.xRot();
        f_104204_ = pose.yRot();
        zRot = pose.zRot();
    }

    public void m_233569_() {
        loadPose(initialPose);
    }

    public void m_104315_(ModelPart other) {
        x = other.x;
        y = other.y;
        z = other.z;
        f_104203_ = other.f_104203_;
        f_104204_ = other.f_104204_;
        zRot = other.zRot;
    }

    public void offsetPos(Vector3f v) {
        x += v.x;
        y += v.y;
        z += v.z;
    }

    public void offsetRotation(Vector3f v) {
        f_104203_ += v.x;
        f_104204_ += v.y;
        zRot += v.z;
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        if (!f_104207_) return;
        poseStack.m_85836_();
        poseStack.m_85837_(x / 16F, y / 16F, z / 16F);
        if (f_104203_ != 0F || f_104204_ != 0F || zRot != 0F)
            poseStack.m_252781_(new Quaternionf().rotationZYX(zRot, f_104204_, f_104203_));
        Matrix4f pose = poseStack.last().pose();
        // Emits just the eight corner positions of each cube and ignores light, overlay and
        // colour. The game's part sends each cube's faces as textured quads with normals and those
        // values.
        for (Cube c : cubes) {
            for (int i = 0; i < 8; i++) {
                Vector3f p = pose.transformPosition(new Vector3f((i & 1) == 0 ? c.minX : c.maxX,
                        (i & 2) == 0 ? c.minY : c.maxY, (i & 4) == 0 ? c.minZ : c.maxZ).div(16F));
                consumer.vertex(p.x, p.y, p.z);
            }
        }
        for (ModelPart child : children.values())
            child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
        poseStack.m_85849_();
    }
}
