// Stand-in of the game (Minecraft 1.20.1): the block settings every block is built from
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    /** Keeps only what the host reads; the other settings are taken and dropped. */
    public static class Properties implements Cloneable {
        public boolean hasCollision = true, isAir, replaceable, spawnParticlesOnBreak = true;
        public ToIntFunction<BlockState> lightEmission = s -> 0;

        public static Properties m_284310_() { return new Properties(); }

        public static Properties m_60926_(BlockBehaviour block) {
            try {
                return (Properties) block.properties.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        /**
         * Unlike the game, the hardness, blast resistance, sound, map colour and push reaction
         * settings (this method and those below it that take such values) store nothing, so all
         * blocks built here are the same in these respects.
         */
        public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }

        public Properties m_60978_(float strength) { return this; }

        public Properties m_60966_() { return this; }

        public Properties m_60999_() { return this; }

        public Properties m_60918_(SoundType sound) { return this; }

        public Properties m_60955_() { return this; }

        public Properties m_60910_() { hasCollision = false; return this; }

        public Properties m_60953_(ToIntFunction<BlockState> light) { lightEmission = light; return this; }

        public Properties m_284180_(MapColor color) { return this; }

        public Properties m_280170_() { replaceable = true; return this; }

        public Properties m_278183_() { return this; }

        public Properties m_278166_(PushReaction reaction) { return this; }

        public Properties m_222994_() { spawnParticlesOnBreak = false; return this; }

        public Properties air() { isAir = true; return this; }
    }
}
