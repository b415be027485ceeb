// Stand-in of the game (Minecraft 1.20.1): particle type
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
}
