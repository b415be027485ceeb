// Stand-in of the game (Minecraft 1.20.1): makes the particles of one type (none are made)
package net.minecraft.client.particle;

import net.minecraft.core.particles.ParticleOptions;

public interface ParticleProvider<T extends ParticleOptions> {}
