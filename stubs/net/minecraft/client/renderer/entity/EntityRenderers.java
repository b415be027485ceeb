// Stand-in of the game (Minecraft 1.20.1): entity renderer providers registered at load
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /**
     * The game offers no lookup; it builds renderers from this map.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityRendererProvider<T> get(EntityType<? extends T> type) {
        return (EntityRendererProvider<T>) PROVIDERS.get(type);
    }
}
