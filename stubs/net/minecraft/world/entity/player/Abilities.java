// Stand-in of the game (Minecraft 1.20.1): what a player may do (creative: instabuild and invulnerable; adventure: may not build)
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
    public boolean f_35938_ = true;
    public boolean invulnerable;
}
