// Stand-in of the game (Minecraft 1.20.1): a block falling straight down, one block per tick
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
    private BlockState blockState;

    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) {
        super(type, level);
    }

    /** Turns the block at pos into a falling entity there (the cell becomes air or its fluid). */
    public static FallingBlockEntity m_201971_(Level level, BlockPos pos, BlockState state) {
        FallingBlockEntity e = new FallingBlockEntity(EntityType.FALLING_BLOCK, level);
        e.blockState = state;
        e.setPos(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        level.removeBlock(pos, false);
        level.m_7967_(e);
        return e;
    }

    /** Hurting what it lands on: not stood in. */
    public void m_149656_(float fallDamagePerDistance, int fallDamageMax) {}

    /** Server side: one block down while the cell below is free; else it lands, placing its state where the cell can be replaced, and the block's onLand. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        Level level = m_9236_();
        if (level.f_46443_) return;
        BlockPos pos = blockPosition(), below = pos.m_7495_();
        if (below.m_123342_() < level.m_141937_()) {
            discard();
        } else if (FallingBlock.m_53241_(level.m_8055_(below))) {
            setPos(m_20185_(), m_20186_() - 1, m_20189_());
        } else {
            discard();
            BlockState hit = level.m_8055_(pos);
            // When the cell cannot be replaced, the block is simply lost here; the game drops it
            // as an item.
            if (hit.m_247087_()) {
                level.m_7731_(pos, blockState, 3);
                if (blockState.m_60734_() instanceof FallingBlock block) block.m_48792_(level, pos, blockState, hit, this);
            }
        }
    }
}
