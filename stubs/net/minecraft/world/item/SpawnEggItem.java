// Stand-in of the game (Minecraft 1.20.1): a spawn egg; used on a block it spawns its entity there
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class SpawnEggItem extends Item {
    private final EntityType<?> type;

    public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.type = type;
    }

    public EntityType<?> getType() { return type; }

    /** Server side: the entity at the bottom centre of the clicked cell if it can be replaced, else the cell beyond the face; one egg used. */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.m_43725_();
        if (level.f_46443_) return InteractionResult.SUCCESS;
        BlockPos pos = context.m_8083_();
        // No spawner handling here; the game sets a clicked spawner's entity instead.
        if (!level.m_8055_(pos).m_247087_()) pos = pos.m_121945_(context.m_43719_());
        Entity entity = getType().m_20615_(level);
        entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0.0F, 0.0F);
        level.m_7967_(entity);
        context.m_43722_().m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
