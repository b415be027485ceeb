// Stand-in of the game (Minecraft 1.20.1): a shape as boxes in block units (0..1 is the cell)
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final List<AABB> boxes;

    public VoxelShape(List<AABB> boxes) { this.boxes = List.copyOf(boxes); }

    public List<AABB> toAabbs() { return boxes; }

    /** True when the boxes reaching that side of the cell cover its whole face (a sturdy face). */
    public boolean coversFace(Direction side) {
        int a = side.m_122434_().ordinal(), u = (a + 1) % 3, v = (a + 2) % 3;
        boolean positive = side.getStepX() + side.getStepY() + side.getStepZ() > 0;
        TreeSet<Double> us = new TreeSet<>(List.of(0.0, 1.0)), vs = new TreeSet<>(us);
        List<double[]> rects = new ArrayList<>();
        for (AABB b : boxes) {
            double[] lo = {b.minX, b.minY, b.minZ}, hi = {b.maxX, b.maxY, b.maxZ};
            if (positive ? lo[a] < 1 - 1e-7 && hi[a] >= 1 - 1e-7 : lo[a] <= 1e-7 && hi[a] > 1e-7) {
                double[] r = {clip(lo[u]), clip(hi[u]), clip(lo[v]), clip(hi[v])};
                rects.add(r);
                us.add(r[0]);
                us.add(r[1]);
                vs.add(r[2]);
                vs.add(r[3]);
            }
        }
        Double[] uc = us.toArray(new Double[0]), vc = vs.toArray(new Double[0]);
        for (int i = 0; i + 1 < uc.length; i++) {
            for (int j = 0; j + 1 < vc.length; j++) {
                double mu = (uc[i] + uc[i + 1]) / 2, mv = (vc[j] + vc[j + 1]) / 2;
                if (rects.stream().noneMatch(r -> r[0] <= mu && mu <= r[1] && r[2] <= mv && mv <= r[3])) return false;
            }
        }
        return true;
    }

    private static double clip(double d) { return Math.max(0, Math.min(1, d)); }
}
