// Stand-in of the game (Minecraft 1.20.1): an entity with health, effects, equipment and attributes
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);
    private float health;
    public int f_20919_;
    public float yBodyRot, yHeadRot;
    public final WalkAnimationState walkAnimation = new WalkAnimationState();
    /** Slots whose item broke (broadcastBreakEvent), in order. */
    public final List<EquipmentSlot> brokenItems = new ArrayList<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
        this.health = (float) getAttributeValue(Attributes.f_22276_);
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().m_22268_(Attributes.f_22276_, 20.0).m_22268_(Attributes.f_22278_, 0.0);
    }

    /** The base value (the stand-in keeps no modifiers on entities). */
    public double getAttributeValue(Attribute attribute) { return attributes.getBaseValue(attribute); }

    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, (float) getAttributeValue(Attributes.f_22276_))); }

    public void m_5634_(float amount) {
        if (health > 0) setHealth(health + amount);
    }

    public boolean m_21224_() { return health <= 0; }

    @Override
    public boolean m_6084_() { return !isRemoved() && health > 0; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || m_21224_()) return false;
        setHealth(health - amount);
        if (m_21224_()) {
            SoundEvent death = m_5592_();
            if (death != null) m_5496_(death, 1.0F, 1.0F);
        }
        return true;
    }

    protected SoundEvent m_5592_() { return null; }

    /** Undead: healing and harming are swapped. */
    public boolean m_21222_() { return false; }

    /**
     * Vertical motion is kept as is, whereas the game, for an entity on the ground, sets it to the
     * smaller of 0.4 and half of it plus the strength; a near-zero direction also returns here
     * before the horizontal motion is halved.
     */
    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0 - getAttributeValue(Attributes.f_22278_);
        double l = Math.sqrt(x * x + z * z);
        if (strength <= 0 || l < 1.0E-5) return;
        m_20334_(m_20184_().f_82479_ / 2 - x / l * strength, m_20184_().f_82480_, m_20184_().f_82481_ / 2 - z / l * strength);
    }

    public boolean m_7292_(MobEffectInstance effect) {
        if (!m_7301_(effect)) return false;
        MobEffectInstance old = activeEffects.get(effect.m_19544_());
        if (old == null || effect.getAmplifier() > old.getAmplifier()
                || effect.getAmplifier() == old.getAmplifier() && effect.getDuration() > old.getDuration()) {
            activeEffects.put(effect.m_19544_(), effect);
            return true;
        }
        return false;
    }

    public boolean m_7301_(MobEffectInstance effect) { return true; }
    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }
    public MobEffectInstance getEffect(MobEffect effect) { return activeEffects.get(effect); }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return items.getOrDefault(slot, ItemStack.f_41583_); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { items.put(slot, stack); }

    public ItemStack m_21120_(InteractionHand hand) { return getItemBySlot(slotOf(hand)); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(slotOf(hand), stack); }

    private static EquipmentSlot slotOf(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    public void m_21166_(EquipmentSlot slot) { brokenItems.add(slot); }
    public void m_21190_(InteractionHand hand) { m_21166_(slotOf(hand)); }

    public void m_5618_(float rot) { yBodyRot = rot; }
    public void m_5616_(float rot) { yHeadRot = rot; }

    @Override
    protected float getViewYRot() { return yHeadRot; }

    public RandomSource m_217043_() { return f_19796_; }

    /** Posts LivingTickEvent, then fire and age, dying, effects, AI (when alive) and movement. */
    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        super.m_8119_();
        if (m_21224_()) m_6153_();
        for (MobEffectInstance e : List.copyOf(activeEffects.values())) {
            if (!e.tick(this)) activeEffects.remove(e.m_19544_(), e);
        }
        if (!m_21224_()) aiStep();
        double x0 = m_20185_(), z0 = m_20189_();
        move();
        walkAnimation.update(Math.min((float) Math.hypot(m_20185_() - x0, m_20189_() - z0) * 4F, 1F), 0.4F);
        m_20334_(m_20184_().f_82479_ * 0.546, m_20184_().f_82480_, m_20184_().f_82481_ * 0.546);
    }

    protected void aiStep() {}

    /** Death ticks: the mod's entity does its own. */
    protected void m_6153_() {}

    @Override
    public void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", health);
        tag.m_128405_("DeathTime", f_20919_);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) health = tag.m_128457_("Health");
        f_20919_ = tag.m_128451_("DeathTime");
    }
}
