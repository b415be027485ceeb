// Stand-in of the game (Minecraft 1.20.1): saves and loads a container's stacks
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    /** "Items": one compound per non-empty slot, with its "Slot" byte. */
    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = new ListTag();
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isEmpty()) {
                CompoundTag slot = new CompoundTag();
                slot.putByte("Slot", (byte) i);
                list.add(items.get(i).save(slot));
            }
        }
        tag.put("Items", list);
        return tag;
    }

    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        // Unlike the game, out-of-range or signed Slot bytes are not skipped.
        for (Tag t : tag.getList("Items")) if (t instanceof CompoundTag slot) items.set(slot.getByte("Slot"), ItemStack.of(slot));
    }
}
