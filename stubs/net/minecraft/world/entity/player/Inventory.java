// Stand-in of the game (Minecraft 1.20.1): a player's inventory (the stand-in keeps the held items on the player)
package net.minecraft.world.entity.player;

public class Inventory {}
