// Stand-in of the game (Minecraft 1.20.1): how a block reacts to pistons
package net.minecraft.world.level.material;

/**
 * Lacks the game's IGNORE and PUSH_ONLY constants.
 */
public enum PushReaction { NORMAL, DESTROY, BLOCK }
