// Stand-in of the game (Minecraft 1.20.1): moves a mob straight toward an entity or a spot (no paths, no collisions)
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    private Entity targetEntity;
    private Vec3 targetPos;
    private double speedModifier;

    public PathNavigation(Mob mob) { this.mob = mob; }

    public boolean m_5624_(Entity entity, double speedModifier) {
        m_26573_();
        targetEntity = entity;
        this.speedModifier = speedModifier;
        // Always true here, even for an unreachable entity; the game returns false when it finds
        // no path.
        return true;
    }

    public boolean moveTo(double x, double y, double z, double speedModifier) {
        m_26573_();
        targetPos = new Vec3(x, y, z);
        this.speedModifier = speedModifier;
        return true;
    }

    public void m_26573_() {
        targetEntity = null;
        targetPos = null;
    }

    public boolean isDone() { return targetEntity == null && targetPos == null; }

    /**
     * Each tick: horizontal delta movement of speed attribute x modifier toward the target, facing it;
     * a spot within 0.5 is reached; toward an entity it stops where the two bodies meet.
     */
    public void tick() {
        if (isDone()) return;
        Vec3 to = targetEntity != null ? targetEntity.m_20182_() : targetPos;
        double dx = to.f_82479_ - mob.m_20185_(), dz = to.f_82481_ - mob.m_20189_(), d = Math.sqrt(dx * dx + dz * dz);
        if (targetPos != null && d < 0.5) {
            m_26573_();
            return;
        }
        double meet = targetEntity != null ? (mob.m_20205_() + targetEntity.m_20205_()) / 2 : 0;
        double speed = Math.min(d - meet, mob.getAttributeValue(Attributes.f_22279_) * speedModifier);
        if (speed < 1e-4) {
            mob.m_20334_(0, mob.m_20184_().f_82480_, 0);
            return;
        }
        mob.m_20334_(dx / d * speed, mob.m_20184_().f_82480_, dz / d * speed);
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        mob.setYRot(yaw);
        mob.m_5618_(yaw);
    }
}
