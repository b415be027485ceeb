// Stand-in of the game (Minecraft 1.20.1): keeps a mob afloat (the stand-in has no swimming, so it never runs)
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {}

    @Override
    public boolean m_8036_() { return false; }
}
