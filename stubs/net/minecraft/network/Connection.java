// Stand-in of the game (Minecraft 1.20.1): a network connection (nothing is sent)
package net.minecraft.network;

public class Connection {
}
