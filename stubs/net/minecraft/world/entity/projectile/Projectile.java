// Stand-in of the game (Minecraft 1.20.1): a projectile (no flight: tests call onHitBlock)
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public abstract class Projectile extends Entity {
    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** The hit block's onProjectileHit. */
    public void onHitBlock(BlockHitResult hit) {
        BlockState state = m_9236_().m_8055_(hit.m_82425_());
        state.m_60734_().m_5581_(m_9236_(), state, hit, this);
    }
}
