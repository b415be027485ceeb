// Stand-in of the game (Minecraft 1.20.1): a material set for doors, trapdoors and buttons
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    public static final BlockSetType STONE = new BlockSetType("stone");
    public static final BlockSetType f_271100_ = new BlockSetType("spruce");
}
