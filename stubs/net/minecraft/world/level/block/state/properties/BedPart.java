// Stand-in of the game (Minecraft 1.20.1): the two parts of a bed
package net.minecraft.world.level.block.state.properties;

public enum BedPart { HEAD, FOOT }
