// Stand-in of the game (Minecraft 1.20.1): the server side of a level
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    /** Recorded with dx, dy, dz as the spread; speed is dropped. */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count,
                                                   double dx, double dy, double dz, double speed) {
        // Returns count; the game returns how many players received them.
        particles.add(new Particle(type, x, y, z, dx, dy, dz, count));
        return count;
    }
}
