// Stand-in of the game (Minecraft 1.20.1): a particle's sprites (none are loaded)
package net.minecraft.client.particle;

public interface SpriteSet {}
