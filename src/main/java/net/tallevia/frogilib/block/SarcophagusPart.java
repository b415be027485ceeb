/*
 * Names the three positions of a sarcophagus; each constant returns its lowercase name as the
 * value stored in block state data.
 */
package net.tallevia.frogilib.block;

import net.minecraft.util.StringRepresentable;

public enum SarcophagusPart implements StringRepresentable {
    FOOT("foot"),
    MIDDLE("middle"),
    HEAD("head");

    private final String name;

    SarcophagusPart(String name) {
        this.name = name;
    }

    @Override
    public String m_7912_() {
        return this.name;
    }
}
