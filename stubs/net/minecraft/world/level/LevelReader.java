// Stand-in of the game (Minecraft 1.20.1): read access to a level
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
