// Stand-in of the game (Minecraft 1.20.1): the fluid types
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid EMPTY = new Fluid();
    public static final Fluid f_76193_ = new Fluid(); // water
}
