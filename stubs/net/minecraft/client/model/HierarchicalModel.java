// Stand-in of the game (Minecraft 1.20.1): a model drawn from one root part, animated by keyframes
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.Optional;
import java.util.function.Function;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import org.joml.Vector3f;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    private static final Vector3f CACHE = new Vector3f();

    public HierarchicalModel() {}

    public HierarchicalModel(Function<ResourceLocation, RenderType> renderType) {
        super(renderType);
    }

    public abstract ModelPart m_142109_();

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        m_142109_().m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
    }

    /**
     * This searches children only; the game's model answers the name "root" with the root part
     * itself, which this stub does not.
     */
    public Optional<ModelPart> getAnyDescendantWithName(String name) {
        return m_142109_().m_171331_().filter(p -> p.children.containsKey(name)).findFirst().map(p -> p.m_171324_(name));
    }

    protected void m_233381_(AnimationState state, AnimationDefinition def, float ageInTicks) {
        state.updateTime(ageInTicks, 1F);
        if (state.isStarted()) KeyframeAnimations.m_232319_(this, def, state.getAccumulatedTime(), 1F, CACHE);
    }

    protected void m_267799_(AnimationDefinition def, float limbSwing, float limbSwingAmount, float maxSpeed, float scaleFactor) {
        KeyframeAnimations.m_232319_(this, def, (long) (limbSwing * 50F * maxSpeed), Math.min(limbSwingAmount * scaleFactor, 1F), CACHE);
    }
}
