// Stand-in of the game (Minecraft 1.20.1): the level's damage sources (none of them carries a tag the mod names)
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public static final DamageType MOB_ATTACK = new DamageType("mob");
    public static final DamageType PLAYER_ATTACK = new DamageType("player");
    public static final DamageType MAGIC = new DamageType("magic");
    public static final DamageType ON_FIRE = new DamageType("onFire");
    private final DamageSource magic = new DamageSource(MAGIC), onFire = new DamageSource(ON_FIRE);

    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(MOB_ATTACK, mob); }
    public DamageSource playerAttack(Player player) { return new DamageSource(PLAYER_ATTACK, player); }
    public DamageSource m_269425_() { return magic; }
    public DamageSource onFire() { return onFire; }
}
