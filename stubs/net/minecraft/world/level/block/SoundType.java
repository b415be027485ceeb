// Stand-in of the game (Minecraft 1.20.1): a block's sound set (identity only)
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType f_56742_ = new SoundType("stone"), f_56736_ = new SoundType("wood"),
            f_56724_ = new SoundType("bone_block"), f_56749_ = new SoundType("anvil"),
            f_154676_ = new SoundType("glow_lichen"), f_154677_ = new SoundType("deepslate"), WOOL = new SoundType("wool");

    public final String name;

    private SoundType(String name) { this.name = name; }
}
