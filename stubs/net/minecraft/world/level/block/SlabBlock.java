// Stand-in of the game (Minecraft 1.20.1): a slab (only built, the mod uses nothing of it)
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
    public SlabBlock(Properties properties) { super(properties); }
}
