// Stand-in of the game (Minecraft 1.20.1): client side of the game protocol
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
