// Stand-in of the game (Minecraft 1.20.1): type of a synched entity value
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
