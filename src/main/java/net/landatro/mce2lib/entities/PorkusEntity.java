/*
 * A tamable mob whose sit flag is kept in the synced DATA_SITTING entry, read by m_21825_ and
 * written by m_21837_, and copied into m_21839_ on the server every m_8107_ tick. Interaction on
 * the server is checked in a fixed order: holding the feed item heals, a sneaking owner recalls
 * the mob into a PORKUS_SUMMON stack and removes it, and a plain owner click toggles sitting.
 * Death drops the same summon stack. The sit flag and owner are also written to NBT and restored
 * from it.
 */
package net.landatro.mce2lib.entities;

import net.landatro.mce2lib.item.ModItems;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

public class PorkusEntity extends TamableAnimal {

    /**
     * Key for the boolean sit flag, shared by every instance; each entity's own value is held in
     * f_19804_.
     */
    private static final EntityDataAccessor<Boolean> DATA_SITTING =
            SynchedEntityData.m_135353_(PorkusEntity.class, EntityDataSerializers.f_135035_);

    public PorkusEntity(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
        m_7105_(false);
    }

    // ── Data ──────────────────────────────────────────────────────────────────

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers the flag with a false default, so m_21825_ reads false until m_21837_ or
        // loaded NBT sets it.
        f_19804_.m_135372_(DATA_SITTING, false);
    }

    // ── Attributes ────────────────────────────────────────────────────────────

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the m_21552_() builder and sets four attribute values on it: 30, 0.3, 6 and
        // 32.
        return TamableAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_,    30.0)
                .m_22268_(Attributes.f_22279_, 0.3)
                .m_22268_(Attributes.f_22281_,  6.0)
                .m_22268_(Attributes.f_22277_,   32.0);
    }

    // ── Goals ─────────────────────────────────────────────────────────────────

    @Override
    protected void m_8099_() {
        // A lower number means higher priority, so the order-to-sit goal at 2 comes before melee
        // attack, following the owner and idle wandering.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.2, true));
        this.f_21345_.m_25352_(4, new FollowOwnerGoal(this, 1.1, 6.0f, 2.0f, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));

        // Target goals pick targets from the owner's fights, through the owner's attacker first
        // and then the owner's victim.
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
    }

    // ── Tick ──────────────────────────────────────────────────────────────────

    @Override
    public void m_8107_() {
        super.m_8107_();

        // Teleport to the owner when far away, unless ordered to sit
        if (!m_9236_().f_46443_ && m_21824_() && m_269323_() instanceof Player owner) {
            if (!m_21825_()) {
                // Squared distance avoids a square root; 400 is 20 squared. An owner 21 blocks
                // away gives 441 and triggers the move, while exactly 20 blocks gives 400, which
                // does not.
                double distSq = m_20280_(owner);
                if (distSq > 400.0) { // >20 blocks
                    // Teleport near the owner
                    this.m_6021_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
                }
            }
        }

        // Keep the sitting pose in sync with the sit order
        if (!m_9236_().f_46443_) {
            // Runs every server tick, so the pose follows DATA_SITTING even when the flag changed
            // by some path other than m_6071_.
            m_21839_(m_21825_());
        }
    }

    // ── Interaction ───────────────────────────────────────────────────────────

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);

        // On the client every branch is skipped and the call goes straight to the superclass.
        if (!m_9236_().f_46443_) {

            // 1. Feeding — heal 1 HP and sprout hearts
            if (held.m_150930_(Items.f_42619_)) {
                // The heal is capped at m_21233_(). For example, 29.5 of 30 gives 30 and shows
                // hearts. At 30 of 30 the value is unchanged, so no hearts appear, but the item is
                // still used up and SUCCESS is returned.
                float heal = 1.0F;
                float newHp = Math.min(m_21223_() + heal, m_21233_());
                if (newHp > m_21223_()) {
                    m_21153_(newHp);
                    spawnHearts();
                }
                held.m_41774_(1);
                return InteractionResult.SUCCESS;
            }

            // 2. Shift + right-click as owner — recall into Porkus Summon item
            if (player.m_6144_() && m_21824_() && m_21830_(player)) {
                // This is checked before the sit toggle, so a sneaking owner recalls the mob
                // rather than toggling it. A non-owner holding the feed item was already handled
                // by the first branch.
                ItemStack summon = new ItemStack(ModItems.PORKUS_SUMMON.get());
                // When m_36054_ reports false for the summon stack, it is passed to m_19983_ at
                // the mob instead.
                if (!player.m_150109_().m_36054_(summon)) {
                    m_19983_(summon);
                }
                // Particles are spawned while the entity is still in place; m_146870_ comes next,
                // and the sound is played at m_20183_.
                spawnRecallParticles();
                m_146870_();
                m_9236_().m_5594_(null, m_20183_(), SoundEvents.f_12019_,
                        m_5720_(), 1.0F, 1.2F);
                return InteractionResult.SUCCESS;
            }

            // 3. Right-click as owner (no shift) — toggle sit
            if (m_21824_() && m_21830_(player)) {
                m_21837_(!m_21825_());
                // Mirrors the new flag at once instead of waiting for the next m_8107_ tick.
                m_21839_(m_21825_());
                return InteractionResult.SUCCESS;
            }
        }

        // Reached on the client, or on the server when no branch matched.
        return super.m_6071_(player, hand);
    }

    // ── Particles ─────────────────────────────────────────────────────────────

    private void spawnHearts() {
        spawnParticles(ParticleTypes.f_123750_, 6, 0.4, 0.4, 0.4, 0.05);
    }

    private void spawnRecallParticles() {
        spawnParticles(ParticleTypes.f_123809_, 30, 0.3, 0.5, 0.3, 0.15);
    }

    private void spawnSummonParticles() {
        spawnParticles(ParticleTypes.f_123809_, 40, 0.4, 0.6, 0.4, 0.2);
    }

    private void spawnDeathParticles() {
        if (m_9236_() instanceof ServerLevel sl) {
            sl.m_8767_(ParticleTypes.f_123762_,
                    m_20185_(), m_20186_() + m_20206_() / 2, m_20189_(),
                    50, 0.5, 0.7, 0.5, 0.1);
            sl.m_8767_(ParticleTypes.f_123809_,
                    m_20185_(), m_20186_() + m_20206_() / 2, m_20189_(),
                    20, 0.3, 0.5, 0.3, 0.15);
        }
    }

    private void spawnParticles(ParticleOptions type,
                                 int count, double dx, double dy, double dz, double speed) {
        // The check on ServerLevel makes every particle helper do nothing on the client. The burst
        // is centred at half the entity's height, and dx, dy and dz give its spread.
        if (m_9236_() instanceof ServerLevel sl) {
            sl.m_8767_(type,
                    m_20185_(), m_20186_() + m_20206_() / 2, m_20189_(),
                    count, dx, dy, dz, speed);
        }
    }

    // ── Sitting ───────────────────────────────────────────────────────────────

    public void m_21837_(boolean sitting) {
        // This only writes the synced flag; m_8107_ or the callers in m_6071_ and m_7378_ then
        // copy it into m_21839_.
        f_19804_.m_135381_(DATA_SITTING, sitting);
    }

    public boolean m_21825_() {
        return f_19804_.m_135370_(DATA_SITTING);
    }

    // ── Breeding ──────────────────────────────────────────────────────────────

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel world, AgeableMob other) {
        // Returning null means breeding never produces a child.
        return null; // No offspring
    }

    @Override
    public boolean m_6573_(Player player) {
        // Returns true for every player, with no condition.
        return true;
    }

    // ── Sounds ────────────────────────────────────────────────────────────────

    @Override
    protected SoundEvent m_7515_() { return SoundEvents.f_12233_; }

    @Override
    protected SoundEvent m_7975_(DamageSource source) { return SoundEvents.f_12235_; }

    @Override
    protected SoundEvent m_5592_() { return SoundEvents.f_12234_; }

    // ── Spawn initialization ──────────────────────────────────────────────────

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty,
                                         MobSpawnType reason, @Nullable SpawnGroupData data,
                                         @Nullable CompoundTag tag) {
        // Spawn tamed, named after the entity type in a pink, non-italic style
        this.m_7105_(true);
        // Runs on each spawn through this path. After m_7105_(true) and m_20340_(true), the name
        // is set from m_6095_().m_20675_(), coloured 0xFFB6C1 with italics off.
        this.m_20340_(true);
        this.m_6593_(
                net.minecraft.network.chat.Component.m_237115_(m_6095_().m_20675_())
                        .m_130938_(style -> style
                                .m_178520_(0xFFB6C1)
                                .m_131155_(false))
        );
        spawnSummonParticles();
        return data;
    }

    // ── Eye height ────────────────────────────────────────────────────────────

    @Override
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        // The same eye height of 1.0 is used for every pose and size.
        return 1.0F;
    }

    // ── Death ─────────────────────────────────────────────────────────────────

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        // The summon stack is dropped in addition to whatever the superclass drops, and only on
        // the server.
        super.m_7472_(source, looting, recentlyHit);
        if (!m_9236_().f_46443_) {
            m_19983_(new ItemStack(ModItems.PORKUS_SUMMON.get()));
            spawnDeathParticles();
        }
    }

    // ── NBT ───────────────────────────────────────────────────────────────────

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Owner is written only when it is non-null, so an unowned mob saves no Owner key.
        if (m_21805_() != null) {
            tag.m_128362_("Owner", m_21805_());
        }
        // The sit flag is saved under its own key next to the superclass data.
        tag.m_128379_("Sitting", m_21825_());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Owner is restored only when the key is present, and m_7105_(true) is applied alongside
        // it.
        if (tag.m_128403_("Owner")) {
            m_21816_(tag.m_128342_("Owner"));
            m_7105_(true);
        }
        // If the key is missing, the flag keeps the false default from m_8097_. If it is present,
        // the pose is set right away rather than waiting for the next tick.
        if (tag.m_128441_("Sitting")) {
            m_21837_(tag.m_128471_("Sitting"));
            m_21839_(tag.m_128471_("Sitting"));
        }
    }
}
