// Stand-in of the game (Minecraft 1.20.1): a game event (what vibration sensors hear)
package net.minecraft.world.level.gameevent;

public final class GameEvent {
    public static final GameEvent f_157792_ = new GameEvent(); // block_change
}
