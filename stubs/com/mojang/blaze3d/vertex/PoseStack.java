// Stand-in of the game (Minecraft 1.20.1): stack of JOML pose matrices
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    /**
     * Holds only the position matrix; the game's Pose also carries a normal matrix that rotations
     * and scales update.
     */
    public record Pose(Matrix4f pose) {}

    private final Deque<Pose> stack = new ArrayDeque<>();

    public PoseStack() {
        stack.push(new Pose(new Matrix4f()));
    }

    public Pose last() {
        return stack.peek();
    }

    public void m_85836_() {
        stack.push(new Pose(new Matrix4f(last().pose())));
    }

    public void m_85849_() {
        stack.pop();
    }

    public void m_85837_(double x, double y, double z) {
        last().pose().translate((float) x, (float) y, (float) z);
    }

    public void m_252781_(Quaternionf rotation) {
        last().pose().rotate(rotation);
    }

    public void scale(float x, float y, float z) {
        last().pose().scale(x, y, z);
    }
}
