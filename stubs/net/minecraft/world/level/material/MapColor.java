// Stand-in of the game (Minecraft 1.20.1): map colours (identity only)
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor f_283947_ = new MapColor(), f_283762_ = new MapColor(), f_283808_ = new MapColor(),
            f_283825_ = new MapColor(), f_283906_ = new MapColor(), f_283915_ = new MapColor(), f_283930_ = new MapColor(),
            f_283761_ = new MapColor();
}
