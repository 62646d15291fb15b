// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
    public final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final AttributeSupplier attributes;
    private float health;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.SUPPLIERS.get(type);
        health = m_21233_();
    }
    public double m_21133_(Attribute attribute) { return attributes == null ? attribute.defaultValue() : attributes.getValue(attribute); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
    public boolean m_6469_(DamageSource source, float amount) {
        if (health <= 0) return false;
        // Damage only lowers health here, then calls m_7472_ at zero; Minecraft's hurt also weighs
        // invulnerability, armour and death.
        m_21153_(health - amount);
        if (health <= 0) {
            m_7472_(source, 0, true);
        }
        return true;
    }
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {}
    public boolean m_7292_(MobEffectInstance effect) {
        // Replaces an effect of the same kind; Minecraft merges it with the active one.
        activeEffects.put(effect.effect(), effect);
        return true;
    }
    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    @Override
    public void m_8119_() {
        super.m_8119_();
        m_8107_();
    }
    public void m_8107_() {}
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
}
