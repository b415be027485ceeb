// Stand-in of the game (Minecraft 1.20.1): what a particle is shown with
package net.minecraft.core.particles;

public interface ParticleOptions {
}
