// Stand-in of the game (Minecraft 1.20.1): the layer definitions registered at load, baked on request
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>();

    public static void registerLayer(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
        LAYERS.put(location, definition);
    }

    public ModelPart m_171103_(ModelLayerLocation location) {
        return LAYERS.get(location).get().bakeRoot(); // throws for a layer not registered
    }
}
