// Stand-in of the game (Minecraft 1.20.1): a material set for doors, trapdoors and buttons
package net.minecraft.world.level.block.state.properties;

public final class BlockSetType {
    public static final BlockSetType STONE = new BlockSetType(), f_271100_ = new BlockSetType(); // spruce
}
