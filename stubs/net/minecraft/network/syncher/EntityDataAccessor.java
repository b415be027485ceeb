// Stand-in of the game (Minecraft 1.20.1): key of a synched entity value
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id) {
}
