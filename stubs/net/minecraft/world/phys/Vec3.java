// Stand-in of the game (Minecraft 1.20.1): a 3D vector
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public final double f_82479_, f_82480_, f_82481_;

    public Vec3(double x, double y, double z) {
        // Unlike the game, which keeps each value as given, so -0.0 stays negative there.
        f_82479_ = x + 0.0; // + 0.0 turns -0.0 into 0.0
        f_82480_ = y + 0.0;
        f_82481_ = z + 0.0;
    }

    public static Vec3 atCenterOf(BlockPos p) {
        return new Vec3(p.m_123341_() + 0.5, p.m_123342_() + 0.5, p.m_123343_() + 0.5);
    }

    /** Unit look vector for pitch xRot and yaw yRot in degrees (yaw 0 looks south, +z). */
    public static Vec3 m_82498_(float xRot, float yRot) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
        // Uses exact Math trigonometry, where the game uses its Mth sine table, so results can
        // differ slightly.
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 add(double x, double y, double z) { return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z); }
    public Vec3 m_82546_(Vec3 o) { return add(-o.f_82479_, -o.f_82480_, -o.f_82481_); }
    public Vec3 scale(double f) { return new Vec3(f_82479_ * f, f_82480_ * f, f_82481_ * f); }

    public double m_82526_(Vec3 o) { return f_82479_ * o.f_82479_ + f_82480_ * o.f_82480_ + f_82481_ * o.f_82481_; }
    public double lengthSqr() { return m_82526_(this); }
    public double m_165925_() { return f_82479_ * f_82479_ + f_82481_ * f_82481_; }

    public Vec3 m_82541_() {
        double l = Math.sqrt(lengthSqr());
        return l < 1.0E-4 ? ZERO : scale(1 / l);
    }

    @Override public boolean equals(Object o) { return o instanceof Vec3 v && v.toString().equals(toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
    @Override public String toString() { return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")"; }
}
