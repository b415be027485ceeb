// Stand-in of the game (Minecraft 1.20.1): one behaviour of a mob
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public abstract class Goal {
    /**
     * The game also has JUMP and TARGET flags; this stub knows only MOVE and LOOK.
     */
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    public abstract boolean m_8036_();

    public boolean m_8045_() { return m_8036_(); }

    public void m_8056_() {}

    public void m_8041_() {}

    public void m_8037_() {}

    public void m_7021_(EnumSet<Flag> flags) {
        this.flags.clear();
        this.flags.addAll(flags);
    }

    public EnumSet<Flag> getFlags() { return flags; }

    /** The nearest entity of the class but the mob within range of it (its box grown by range, yRange, range) that passes the test; null if none. */
    protected static <T extends LivingEntity> T nearest(Mob mob, Class<T> type, double range, double yRange, Predicate<? super T> test) {
        T nearest = null;
        for (T e : mob.m_9236_().m_6443_(type, mob.m_20191_().m_82377_(range, yRange, range), e -> e != mob && test.test(e))) {
            if (mob.m_20270_(e) <= range && (nearest == null || mob.m_20270_(e) < mob.m_20270_(nearest))) nearest = e;
        }
        return nearest;
    }

    /** Two running goals never share a flag; a goal without flags runs beside any other. */
    public enum Flag { MOVE, LOOK }
}
