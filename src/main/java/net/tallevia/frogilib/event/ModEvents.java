/*
 * Hooks the mod's knight statue entity and wall shield lever block entity into three Forge setup
 * events on the mod bus. The handlers supply the entity's attribute set, the model layer
 * definitions for both models, and a renderer factory for each. The event bus calls every handler
 * itself.
 */
package net.tallevia.frogilib.event;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.tallevia.frogilib.block.entity.FrogiBlockEntities;
import net.tallevia.frogilib.client.model.KnightStatueModel;
import net.tallevia.frogilib.client.model.WallShieldLeverModel;
import net.tallevia.frogilib.client.renderer.KnightStatueRenderer;
import net.tallevia.frogilib.client.renderer.WallShieldLeverBlockEntityRenderer;
import net.tallevia.frogilib.entity.FrogiEntities;
import net.tallevia.frogilib.entity.KnightStatueEntity;

/**
 * Subscribes on the MOD bus, unlike the FORGE-bus handlers in this package, because these setup
 * events are posted there.
 */
@Mod.EventBusSubscriber(modid = "frogilib", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEvents {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Pairs the knight statue type with the attribute set finished from
        // KnightStatueEntity.createAttributes(). The .get() needs the entity type to be registered
        // by the time this event fires.
        event.put(FrogiEntities.KNIGHT_STATUE_MOB.get(), KnightStatueEntity.createAttributes().m_22265_());
    }

    // Registers the model layer definitions
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Method references are handed over, so createBodyLayer runs when the event builds the
        // layers, not at this point.
        event.registerLayerDefinition(KnightStatueModel.LAYER_LOCATION, KnightStatueModel::createBodyLayer);
        event.registerLayerDefinition(WallShieldLeverModel.LAYER_LOCATION, WallShieldLeverModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Register the entity and block entity renderers
        event.registerEntityRenderer(FrogiEntities.KNIGHT_STATUE_MOB.get(), KnightStatueRenderer::new);
        // Constructor references act as factories, and the event creates the renderer instances
        // from them.
        event.registerBlockEntityRenderer(FrogiBlockEntities.WALL_SHIELD_LEVER_BE.get(), WallShieldLeverBlockEntityRenderer::new);
    }
}
