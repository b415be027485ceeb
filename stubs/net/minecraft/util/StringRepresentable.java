// Stand-in of the game (Minecraft 1.20.1): value with a serialized name
package net.minecraft.util;

public interface StringRepresentable {
    String m_7912_();
}
