// Stand-in of the game (Minecraft 1.20.1): a kind of entity, with its factory and size
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /** Players, items and falling blocks are made directly, not by their type. */
    public static final EntityType<Player> PLAYER = new EntityType<>(null, 0.6F, 1.8F, "player");
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, 0.25F, 0.25F, "item");
    public static final EntityType<FallingBlockEntity> FALLING_BLOCK = new EntityType<>(null, 0.98F, 0.98F, "falling_block");
    /** A plain projectile (tests hit blocks with it). */
    public static final EntityType<Projectile> ARROW = new EntityType<>((t, l) -> new Projectile(t, l) {}, 0.5F, 0.5F, "arrow");

    private final EntityFactory<T> factory;
    private final float width, height;
    private final String id;

    public EntityType(EntityFactory<T> factory, float width, float height, String id) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.id = id;
    }

    /**
     * For a type built with a null factory (player, item, falling block) this throws
     * NullPointerException; in the game the player's type creates nothing and returns null, and
     * items and falling blocks are built.
     */
    public T m_20615_(Level level) { return factory.create(this, level); }

    public float getWidth() { return width; }
    public float getHeight() { return height; }

    @Override
    public String toString() { return id; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F, height = 1.8F;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        /** The category is not kept (nothing reads it). */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, width, height, id); }
    }
}
