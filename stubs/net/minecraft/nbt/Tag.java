// Stand-in of the game (Minecraft 1.20.1): a stored tag
package net.minecraft.nbt;

public interface Tag {
    Tag copy();
}
