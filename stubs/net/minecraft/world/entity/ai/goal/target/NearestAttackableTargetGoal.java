// Stand-in of the game (Minecraft 1.20.1): targets the nearest living entity of a class within the follow range
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final Mob mob;
    private final Class<T> targetType;
    private LivingEntity target;

    /** mustSee is kept for the signature: the stand-in has no line of sight. */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
    }

    private double followRange() { return mob.getAttributeValue(Attributes.f_22277_); }

    private static boolean attackable(LivingEntity e) {
        return e.m_6084_() && e.m_6097_() && !e.m_5833_() && !(e instanceof Player p && p.m_7500_());
    }

    @Override
    public boolean m_8036_() {
        // The game searches only about one tick in ten at random; this stub searches every tick.
        target = nearest(mob, targetType, followRange(), 4.0, NearestAttackableTargetGoal::attackable);
        return target != null;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity t = mob.m_5448_();
        return t != null && attackable(t) && mob.m_20270_(t) <= followRange();
    }

    @Override
    public void m_8056_() { mob.setTarget(target); }

    @Override
    public void m_8041_() { mob.setTarget(null); }
}
