// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.level.*;

public abstract class TamableAnimal extends Animal {
    private UUID owner;
    /**
     * These are plain fields here, not synched data.
     */
    private boolean tame, orderedToSit, inSittingPose;
    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
    public void m_7105_(boolean tame) { this.tame = tame; }
    public boolean m_21824_() { return tame; }
    public boolean isTame() { return m_21824_(); }
    public UUID m_21805_() { return owner; }
    public void m_21816_(UUID owner) { this.owner = owner; }
    public boolean m_21825_() { return inSittingPose; }
    public void m_21837_(boolean sitting) { inSittingPose = sitting; }
    public void m_21839_(boolean orderedToSit) { this.orderedToSit = orderedToSit; }
    public boolean isOrderedToSit() { return orderedToSit; }
    /**
     * Compares UUIDs here, while Minecraft checks that the entity is the resolved owner.
     */
    public boolean m_21830_(LivingEntity entity) { return entity.m_20148_().equals(owner); }
    public LivingEntity m_269323_() { return owner == null ? null : m_9236_().getPlayerByUUID(owner); }
}
