/*
 * A tamable mob that becomes tamed when spawned through m_6518_ and can be turned back into a
 * CHICKEN_NUGGET_SUMMON item. Sitting is kept in its own synched DATA_SITTING flag, reached
 * through the overridden m_21825_ and m_21837_. It is copied to m_21839_ every tick, on a sit
 * toggle and on load. While m_21824_ holds, m_8107_ refreshes a short effect on owner and pet and
 * moves the pet to the owner when m_20280_ exceeds 400. m_6071_ tries healing, then recall, then a
 * sit toggle, and on death the pet always drops the summon item.
 */
package net.landatro.mce2lib.entities;

import net.landatro.mce2lib.item.ModItems;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

public class ChickenNuggetEntity extends TamableAnimal {

    /**
     * Registered against this class; m_8097_ must define it before m_21825_ can read it.
     */
    private static final EntityDataAccessor<Boolean> DATA_SITTING = SynchedEntityData.m_135353_(ChickenNuggetEntity.class, EntityDataSerializers.f_135035_);

    public ChickenNuggetEntity(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
        // Starts with m_7105_(false); m_6518_ sets it to true, and so does m_7378_ when an Owner
        // tag exists.
        this.m_7105_(false);
    }

    @Override
    protected void m_8097_() {
        // Parent entries are defined first; DATA_SITTING then defaults to false, so a new pet
        // stands.
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_SITTING, false);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Overrides four attributes on top of the parent's base builder.
        return TamableAnimal.m_21552_()
                .m_22268_(Attributes.f_22276_, 15.0)
                .m_22268_(Attributes.f_22279_, 0.35)
                .m_22268_(Attributes.f_22281_, 4.0)
                .m_22268_(Attributes.f_22277_, 30.0);
    }

    @Override
    protected void m_8099_() {
        // Lower numbers take precedence when goals conflict, so floating beats sitting, which
        // beats attacking, following and wandering.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.3, true));
        this.f_21345_.m_25352_(4, new FollowOwnerGoal(this, 1.2, 6.0F, 2.0F, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        // The nearest Animal is the first target choice, ahead of the two owner-related target
        // goals.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Animal.class, true));
        this.f_21346_.m_25352_(2, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(3, new OwnerHurtTargetGoal(this));

    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // Re-applied on every m_8107_ call with a 20-tick duration, so the effect lapses shortly
        // after the pet sits or stops meeting the condition.
        if (!this.m_9236_().f_46443_ && this.m_21824_() && !this.m_21825_()) {
            if (this.m_269323_() instanceof Player player) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 0, true, false));
            }
            this.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 0, true, false));
        }

        if (!this.m_9236_().f_46443_ && this.m_21824_() && this.m_269323_() instanceof Player player) {
            // For example, an m_20280_ result of 401 moves a standing pet to the owner's
            // coordinates; a sitting pet is never moved by this check.
            if (!this.m_21825_() && this.m_20280_(player) > 400) {
                this.m_6021_(player.m_20185_(), player.m_20186_(), player.m_20189_());
            }
        }

        if (!this.m_9236_().f_46443_) {
            // Keeps m_21839_ matched to DATA_SITTING on every call, but only when f_46443_ is
            // false.
            this.m_21839_(this.m_21825_());
        }
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        if (!this.m_9236_().f_46443_) {
            // Either item heals 4, capped at m_21233_: with m_21223_ at 13 and m_21233_ at 15,
            // newHealth is min(17, 15) = 15. At full health nothing is consumed and the checks
            // below still run.
            if (itemstack.m_150930_(Items.f_42582_) || itemstack.m_150930_(Items.f_42581_)) {
                float healAmount = 4.0F;
                float currentHealth = this.m_21223_();
                float newHealth = Math.min(currentHealth + healAmount, this.m_21233_());

                if (newHealth > currentHealth) {
                    this.m_21153_(newHealth);
                    spawnHearts();
                    itemstack.m_41774_(1);
                    return InteractionResult.SUCCESS;
                }
            }

            // Recall for a sneaking owner: if m_36054_ returns false, the summon item goes to
            // m_19983_ instead, then the pet is removed with effects at its position.
            if (player.m_6144_() && this.m_21824_() && this.m_21830_(player)) {
                ItemStack summonItem = new ItemStack(ModItems.CHICKEN_NUGGET_SUMMON.get());
                if (!player.m_150109_().m_36054_(summonItem)) {
                    this.m_19983_(summonItem);
                }

                spawnRecallParticles();
                this.m_146870_();
                this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12019_, this.m_5720_(), 1.0F, 1.2F);
                return InteractionResult.SUCCESS;
            }

            // Any other owner interaction toggles sitting, and m_21839_ is updated at once instead
            // of waiting for the next m_8107_.
            if (this.m_21824_() && this.m_21830_(player)) {
                this.m_21837_(!this.m_21825_());
                this.m_21839_(this.m_21825_());
                return InteractionResult.SUCCESS;
            }
        }

        // Reached when f_46443_ is set or no branch above returned.
        return super.m_6071_(player, hand);
    }

    private void spawnHearts() {
        spawnParticles(ParticleTypes.f_123750_, 6, 0.4, 0.4, 0.4, 0.05);
    }

    private void spawnRecallParticles() {
        spawnParticles(ParticleTypes.f_123796_, 20, 0.3, 0.5, 0.3, 0.15);
    }

    private void spawnSummonParticles() {
        spawnParticles(ParticleTypes.f_123748_, 30, 0.4, 0.6, 0.4, 0.2);
    }

    private void spawnDeathParticles() {
        // Same call that spawnParticles would make with these arguments: a 30-particle burst at
        // mid-height.
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(
                    ParticleTypes.f_123762_,
                    this.m_20185_(),
                    this.m_20186_() + this.m_20206_() / 2.0,
                    this.m_20189_(),
                    30,
                    0.5, 0.7, 0.5,
                    0.1
            );
        }
    }

    /**
     * Centres the burst at half of m_20206_ above the pet's position; x, y and z are passed
     * through right after count.
     */
    private void spawnParticles(ParticleOptions type, int count, double x, double y, double z, double speed) {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(
                    type,
                    this.m_20185_(),
                    this.m_20186_() + this.m_20206_() / 2.0,
                    this.m_20189_(),
                    count,
                    x, y, z,
                    speed
            );
        }
    }

    /**
     * Overrides the parent's accessors so that every sit read and write in this class uses
     * DATA_SITTING.
     */
    public void m_21837_(boolean sitting) {
        this.f_19804_.m_135381_(DATA_SITTING, sitting);
    }

    public boolean m_21825_() {
        return this.f_19804_.m_135370_(DATA_SITTING);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        return null;
    }

    @Override
    public boolean m_6573_(Player player) {
        return true;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11750_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_11753_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11751_;
    }

    @Override
    public SpawnGroupData m_6518_(
            ServerLevelAccessor world,
            DifficultyInstance difficulty,
            MobSpawnType reason,
            @Nullable SpawnGroupData data,
            @Nullable CompoundTag tag
    ) {
        // Every spawn through this path sets m_7105_ and m_20340_ true, gives the pet a name built
        // from its type's m_20675_ styled with 0xFFFF99, and emits summon particles.
        this.m_7105_(true);
        this.m_20340_(true);
        this.m_6593_(Component.m_237115_(this.m_6095_().m_20675_())
                .m_130938_(style -> style.m_178520_(0xFFFF99).m_131155_(false)));
        spawnSummonParticles();
        // Returns the incoming data unchanged without calling super.
        return data;
    }

    @Override
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        // Fixed at 0.5 for every pose and size.
        return 0.5F;
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        if (!this.m_9236_().f_46443_) {
            // Adds one summon item on top of whatever super drops, only when f_46443_ is false.
            this.m_19983_(new ItemStack(ModItems.CHICKEN_NUGGET_SUMMON.get()));
            spawnDeathParticles();
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Owner is written only when m_21805_ is non-null, while Sitting is always written.
        if (this.m_21805_() != null) {
            tag.m_128362_("Owner", this.m_21805_());
        }
        tag.m_128379_("Sitting", this.m_21825_());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128403_("Owner")) {
            // A saved Owner restores the owner and also sets m_7105_(true), matching the spawn
            // path.
            this.m_21816_(tag.m_128342_("Owner"));
            this.m_7105_(true);
        }
        if (tag.m_128441_("Sitting")) {
            // Restores both DATA_SITTING and m_21839_, so a loaded pet is already seated before
            // its first m_8107_.
            this.m_21837_(tag.m_128471_("Sitting"));
            this.m_21839_(tag.m_128471_("Sitting"));
        }
    }
}
