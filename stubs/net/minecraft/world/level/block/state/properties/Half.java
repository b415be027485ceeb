// Stand-in of the game (Minecraft 1.20.1): upper or lower half of a cell
package net.minecraft.world.level.block.state.properties;

public enum Half { TOP, BOTTOM }
