// Stand-in of the game (Minecraft 1.20.1): now and then looks at the mob's target or the nearest entity of a class in range
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    protected final Mob mob;
    private final Class<? extends LivingEntity> lookAtType;
    private final float lookDistance;
    private LivingEntity lookAt;
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.lookDistance = lookDistance;
        m_7021_(EnumSet.of(Flag.LOOK));
    }

    /** One chance in 50 per tick. */
    @Override
    public boolean m_8036_() {
        if (mob.m_217043_().m_188501_() >= 0.02F) return false;
        lookAt = mob.m_5448_();
        if (lookAt == null) lookAt = nearest(mob, lookAtType, lookDistance, 3.0, LivingEntity::m_6084_);
        return lookAt != null;
    }

    @Override
    public boolean m_8045_() { return lookAt.m_6084_() && mob.m_20270_(lookAt) <= lookDistance && lookTime > 0; }

    @Override
    public void m_8056_() { lookTime = 40 + mob.m_217043_().m_188503_(40); }

    @Override
    public void m_8041_() { lookAt = null; }

    @Override
    public void m_8037_() {
        lookTime--;
        mob.m_21563_().m_24960_(lookAt, 10.0F, 40.0F);
    }
}
