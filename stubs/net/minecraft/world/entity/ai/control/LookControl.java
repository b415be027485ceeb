// Stand-in of the game (Minecraft 1.20.1): turns a mob's head and body to face what it was told to look at
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    private final Mob mob;
    private double wantedX, wantedY, wantedZ;
    private boolean looking;

    public LookControl(Mob mob) { this.mob = mob; }

    /** Look at the entity's eyes; the stand-in turns fully in one tick (no speed limits). */
    public void m_24960_(Entity entity, float maxYRotSpeed, float maxXRotSpeed) {
        setLookAt(entity.m_20185_(), entity.getEyeY(), entity.m_20189_());
    }

    public void setLookAt(double x, double y, double z) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        looking = true;
    }

    /** Run after the goals: head, body and yaw face the wanted spot, pitch toward it. */
    public void tick() {
        if (!looking) return;
        looking = false;
        double dx = wantedX - mob.m_20185_(), dy = wantedY - mob.getEyeY(), dz = wantedZ - mob.m_20189_();
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        mob.m_5616_(yaw);
        // The game's look control turns only the head; this stub sets body and yaw too.
        mob.m_5618_(yaw);
        mob.setYRot(yaw);
        mob.setXRot((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
    }
}
