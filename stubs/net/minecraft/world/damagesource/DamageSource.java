// Stand-in of the game (Minecraft 1.20.1): a hit of some damage type
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;

public class DamageSource {
    private final DamageType type;

    public DamageSource(DamageType type) { this.type = type; }

    public boolean m_269533_(TagKey<DamageType> tag) { return type.tags().contains(tag); }
}
