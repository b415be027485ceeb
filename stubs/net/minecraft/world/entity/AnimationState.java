// Stand-in of the game (Minecraft 1.20.1): start and running time of one animation
package net.minecraft.world.entity;

public class AnimationState {
    private static final long STOPPED = Long.MAX_VALUE;
    private long lastTime = STOPPED;
    private long accumulatedTime;

    public void m_216977_(int tick) {
        lastTime = tick * 1000L / 20L;
        accumulatedTime = 0L;
    }

    public void m_216973_() { lastTime = STOPPED; }

    /** Starts (if stopped) while the condition holds, stops otherwise. */
    public void m_246184_(boolean condition, int tick) {
        if (!condition) m_216973_();
        else if (!isStarted()) m_216977_(tick);
    }

    public void updateTime(float ageInTicks, float speed) {
        if (isStarted()) {
            long now = (long) Math.floor(ageInTicks * 1000.0F / 20.0F);
            accumulatedTime += (long) ((now - lastTime) * speed);
            lastTime = now;
        }
    }

    public boolean isStarted() { return lastTime != STOPPED; }

    /** Milliseconds. */
    public long getAccumulatedTime() { return accumulatedTime; }
}
