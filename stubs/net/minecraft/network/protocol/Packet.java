// Stand-in of the game (Minecraft 1.20.1): a packet (never sent)
package net.minecraft.network.protocol;

public interface Packet<T> {
}
