/*
 * Client-only wiring for frogilib: handlers on the mod event bus set render layers for two blocks,
 * attach renderers to three block entity types, register layer definitions for four armor models
 * and three block models, and give the green flame particle the flame particle's provider. The get
 * methods at the end each build one armor model from its layer registered in registerLayers. On
 * every call they copy state from the model passed in onto that one shared instance and return it,
 * so they must not run before those layers are registered and baked.
 */
package net.tallevia.frogilib.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.particle.FlameParticle;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.tallevia.frogilib.block.FrogiBlocks;
import net.tallevia.frogilib.block.entity.FrogiBlockEntities;
import net.tallevia.frogilib.client.model.DungeonChestModel;
import net.tallevia.frogilib.client.model.DungeonDoorModel;
import net.tallevia.frogilib.client.model.DungeonLockDoorModel;
import net.tallevia.frogilib.client.model.Modelancientnordboots;
import net.tallevia.frogilib.client.model.Modelancientnordchestplate;
import net.tallevia.frogilib.client.model.Modelancientnordhelmet;
import net.tallevia.frogilib.client.model.Modelancientnordleggings;
import net.tallevia.frogilib.client.renderer.DungeonChestRenderer;
import net.tallevia.frogilib.client.renderer.DungeonDoorRenderer;
import net.tallevia.frogilib.client.renderer.DungeonLockDoorRenderer;
import net.tallevia.frogilib.particle.FrogiParticles;
import net.tallevia.frogilib.util.NecroFireUtil;

@Mod.EventBusSubscriber(modid = "frogilib", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FrogilibClient {
    @SubscribeEvent
    public static void onClientSetup(final FMLClientSetupEvent event) {
        // Client setup handlers may run off the main thread, and enqueueWork defers these render
        // layer calls to the main thread.
        event.enqueueWork(() -> {
            // The door and the necro fire block get the same m_110463_ render type; a block not
            // set here keeps the layer it has by default.
            ItemBlockRenderTypes.setRenderLayer(FrogiBlocks.DUNGEON_DOOR.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(FrogiBlocks.NECRO_FIRE.get(), RenderType.m_110463_());
        });
    }

    @SubscribeEvent
    public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        // Each renderer constructor is passed as the provider, so the game creates the renderer
        // with its context later; the block entity types must already be registered because .get()
        // runs here.
        event.registerBlockEntityRenderer(FrogiBlockEntities.DUNGEON_DOOR.get(), DungeonDoorRenderer::new);
        event.registerBlockEntityRenderer(FrogiBlockEntities.DUNGEON_LOCK_DOOR.get(), DungeonLockDoorRenderer::new);
        event.registerBlockEntityRenderer(FrogiBlockEntities.DUNGEON_CHEST.get(), DungeonChestRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayers(final EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The get methods below look up these armor LAYER_LOCATION keys when they first build
        // their models.
        event.registerLayerDefinition(Modelancientnordchestplate.LAYER_LOCATION, Modelancientnordchestplate::getTexturedModelData);
        event.registerLayerDefinition(Modelancientnordhelmet.LAYER_LOCATION, Modelancientnordhelmet::getTexturedModelData);
        event.registerLayerDefinition(Modelancientnordleggings.LAYER_LOCATION, Modelancientnordleggings::getTexturedModelData);
        event.registerLayerDefinition(Modelancientnordboots.LAYER_LOCATION, Modelancientnordboots::getTexturedModelData);

        // ブロック用モデル
        event.registerLayerDefinition(DungeonDoorModel.LAYER_LOCATION, DungeonDoorModel::createBodyLayer);
        event.registerLayerDefinition(DungeonLockDoorModel.LAYER_LOCATION, DungeonLockDoorModel::createBodyLayer);
        event.registerLayerDefinition(DungeonChestModel.LAYER_LOCATION, DungeonChestModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerParticleFactories(RegisterParticleProvidersEvent event) {
        // The provider is built from the sprite set registered for GREEN_FLAME, so this particle
        // behaves like the flame particle but uses its own sprites.
        event.registerSpriteSet(FrogiParticles.GREEN_FLAME.get(), FlameParticle.Provider::new);
    }

    /**
     * Registered on the FORGE bus rather than the MOD bus because render events are posted there
     * during play, not during loading.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT, modid = "frogilib")
    public static class ForgeEvents {
        @SubscribeEvent
        public static void onRenderLiving(RenderLivingEvent.Pre<?, ?> event) {
            LivingEntity entity = event.getEntity();

            // ネクロ炎による特別な描画は行わない
            if (NecroFireUtil.isOnNecroFire(entity)) {
            }
        }
    }

    /**
     * Each cached model stays null until its get method first runs, then is one instance shared by
     * every caller.
     */
    private static Modelancientnordchestplate<?> CHESTPLATE_MODEL;
    private static Modelancientnordhelmet<?> HELMET_MODEL;
    private static Modelancientnordleggings<?> LEGGINGS_MODEL;
    private static Modelancientnordboots<?> BOOTS_MODEL;

    /**
     * Copies f_102609_, f_102610_ and f_102817_ from original and copies parts f_102810_,
     * f_102811_ and f_102812_ through m_104315_. Because the instance is shared, the next call
     * with another original overwrites what an earlier caller got back.
     */
    public static HumanoidModel<?> getChestplate(HumanoidModel<?> original) {
        if (CHESTPLATE_MODEL == null) {
            // The first call needs the running client and its baked model set to hold this
            // LAYER_LOCATION, so it must come after model baking.
            CHESTPLATE_MODEL = new Modelancientnordchestplate<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelancientnordchestplate.LAYER_LOCATION));
        }
        CHESTPLATE_MODEL.f_102609_ = original.f_102609_;
        CHESTPLATE_MODEL.f_102610_ = original.f_102610_;
        CHESTPLATE_MODEL.f_102817_ = original.f_102817_;
        CHESTPLATE_MODEL.f_102810_.m_104315_(original.f_102810_);
        CHESTPLATE_MODEL.f_102811_.m_104315_(original.f_102811_);
        CHESTPLATE_MODEL.f_102812_.m_104315_(original.f_102812_);
        // m_8009_(false) runs before the f_104207_ assignments, so those assignments decide the
        // three parts whatever m_8009_ changed.
        CHESTPLATE_MODEL.m_8009_(false);
        CHESTPLATE_MODEL.f_102810_.f_104207_ = true;
        CHESTPLATE_MODEL.f_102811_.f_104207_ = true;
        CHESTPLATE_MODEL.f_102812_.f_104207_ = true;
        return CHESTPLATE_MODEL;
    }

    /**
     * Follows the getChestplate pattern, but only part f_102808_ is copied and set.
     */
    public static HumanoidModel<?> getHelmet(HumanoidModel<?> original) {
        if (HELMET_MODEL == null) {
            HELMET_MODEL = new Modelancientnordhelmet<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelancientnordhelmet.LAYER_LOCATION));
        }
        HELMET_MODEL.f_102609_ = original.f_102609_;
        HELMET_MODEL.f_102610_ = original.f_102610_;
        HELMET_MODEL.f_102817_ = original.f_102817_;
        HELMET_MODEL.f_102808_.m_104315_(original.f_102808_);
        HELMET_MODEL.m_8009_(false);
        HELMET_MODEL.f_102808_.f_104207_ = true;
        return HELMET_MODEL;
    }

    /**
     * Handles f_102810_, f_102813_ and f_102814_; f_102810_ is also set by the chestplate, but on
     * its own instance.
     */
    public static HumanoidModel<?> getLeggings(HumanoidModel<?> original) {
        if (LEGGINGS_MODEL == null) {
            LEGGINGS_MODEL = new Modelancientnordleggings<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelancientnordleggings.LAYER_LOCATION));
        }
        LEGGINGS_MODEL.f_102609_ = original.f_102609_;
        LEGGINGS_MODEL.f_102610_ = original.f_102610_;
        LEGGINGS_MODEL.f_102817_ = original.f_102817_;
        LEGGINGS_MODEL.f_102810_.m_104315_(original.f_102810_);
        LEGGINGS_MODEL.f_102813_.m_104315_(original.f_102813_);
        LEGGINGS_MODEL.f_102814_.m_104315_(original.f_102814_);
        LEGGINGS_MODEL.m_8009_(false);
        LEGGINGS_MODEL.f_102810_.f_104207_ = true;
        LEGGINGS_MODEL.f_102813_.f_104207_ = true;
        LEGGINGS_MODEL.f_102814_.f_104207_ = true;
        return LEGGINGS_MODEL;
    }

    /**
     * Handles f_102813_ and f_102814_, the leggings' parts without f_102810_.
     */
    public static HumanoidModel<?> getBoots(HumanoidModel<?> original) {
        if (BOOTS_MODEL == null) {
            BOOTS_MODEL = new Modelancientnordboots<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelancientnordboots.LAYER_LOCATION));
        }
        BOOTS_MODEL.f_102609_ = original.f_102609_;
        BOOTS_MODEL.f_102610_ = original.f_102610_;
        BOOTS_MODEL.f_102817_ = original.f_102817_;
        BOOTS_MODEL.f_102813_.m_104315_(original.f_102813_);
        BOOTS_MODEL.f_102814_.m_104315_(original.f_102814_);
        BOOTS_MODEL.m_8009_(false);
        BOOTS_MODEL.f_102813_.f_104207_ = true;
        BOOTS_MODEL.f_102814_.f_104207_ = true;
        return BOOTS_MODEL;
    }
}
