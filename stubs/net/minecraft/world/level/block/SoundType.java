// Stand-in of the game (Minecraft 1.20.1): a block's sound set (identity only)
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType f_56742_ = new SoundType(), f_56736_ = new SoundType(), f_56724_ = new SoundType(),
            f_56749_ = new SoundType(), f_154676_ = new SoundType(), f_154677_ = new SoundType();
}
