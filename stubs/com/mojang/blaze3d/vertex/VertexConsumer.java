// Stand-in of the game (Minecraft 1.20.1): receives the drawn vertices (positions already through the pose)
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void vertex(float x, float y, float z);
}
