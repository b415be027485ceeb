// Stand-in of the game (Minecraft 1.20.1): game difficulty
package net.minecraft.world;

public enum Difficulty { EASY, NORMAL, HARD }
