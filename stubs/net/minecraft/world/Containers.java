// Stand-in of the game (Minecraft 1.20.1): drops a container's contents as item entities
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Containers {
    /** One item entity per filled slot at the block's centre; the slots are emptied. */
    public static void m_19002_(Level level, BlockPos pos, Container container) {
        // The game splits each stack into random chunks at random offsets.
        for (int i = 0; i < container.m_6643_(); i++) {
            Block.m_49840_(level, pos, container.getItem(i).copy());
            container.setItem(i, ItemStack.f_41583_);
        }
    }
}
