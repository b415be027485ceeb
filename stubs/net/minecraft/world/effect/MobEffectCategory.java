// Stand-in of the game (Minecraft 1.20.1): kinds of effect
package net.minecraft.world.effect;

public enum MobEffectCategory {
    HARMFUL
}
