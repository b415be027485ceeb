// Stand-in of the game (Minecraft 1.20.1): a buffer that keeps the vertices drawn into it
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
    public record Vertex(float x, float y, float z) {}

    public final List<Vertex> vertices = new ArrayList<>();

    @Override
    public void vertex(float x, float y, float z) {
        vertices.add(new Vertex(x, y, z));
    }
}
