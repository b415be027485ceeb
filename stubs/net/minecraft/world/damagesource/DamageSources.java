// Stand-in of the game (Minecraft 1.20.1): the level's damage sources (none of them carries a tag the mod names)
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(new DamageType("mob")); }
    public DamageSource playerAttack(Player player) { return new DamageSource(new DamageType("player")); }
    public DamageSource m_269425_() { return new DamageSource(new DamageType("magic")); }
    public DamageSource onFire() { return new DamageSource(new DamageType("onFire")); }
}
