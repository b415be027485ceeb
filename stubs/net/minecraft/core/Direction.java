// Stand-in of the game (Minecraft 1.20.1): the six directions
package net.minecraft.core;

import java.util.Arrays;
import java.util.Comparator;
import java.util.stream.Stream;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public enum Direction {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
    private final int x, y, z, data2d;

    Direction(int x, int y, int z, int data2d) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.data2d = data2d;
    }

    public int getStepX() { return x; }
    public int getStepY() { return y; }
    public int getStepZ() { return z; }

    public static Direction fromYRot(double yRot) { return BY_2D[Mth.floor(yRot / 90.0 + 0.5) & 3]; }

    public Axis m_122434_() { return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z; }

    /** The opposite: the constants come in opposite pairs. */
    public Direction m_122424_() { return values()[ordinal() ^ 1]; }

    /** Clockwise seen from above: NORTH -> EAST -> SOUTH -> WEST. */
    public Direction m_122427_() { return BY_2D[(data2d + 1) & 3]; }

    public float m_122435_() { return (data2d & 3) * 90; }

    public static Stream<Direction> m_235666_() { return Stream.of(values()); }

    /** All six, nearest first to the look given by the rotations (degrees). */
    public static Direction[] orderedByNearest(float xRot, float yRot) {
        Vec3 look = Vec3.m_82498_(xRot, yRot);
        Direction[] all = values();
        Arrays.sort(all, Comparator.comparingDouble(d -> -(d.x * look.f_82479_ + d.y * look.f_82480_ + d.z * look.f_82481_)));
        return all;
    }

    public enum Axis {
        X, Y, Z;

        public boolean m_122479_() { return this != Y; }
    }
}
