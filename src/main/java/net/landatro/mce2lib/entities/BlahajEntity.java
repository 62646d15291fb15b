/*
 * A thrown projectile with a GeckoLib idle animation that damages living entities it hits and then
 * explodes. Each tick, one side (f_46443_ false) turns the projectile's yaw to follow its motion,
 * and the other side draws a dust trail whose colour cycles with the wall clock. Every impact path
 * ends in explodeAndDiscard. That method raises an explosion with ExplosionInteraction.NONE, a
 * ring of coloured dust, a burst particle and a sound, then calls m_146870_. Damage is attributed
 * to the entity returned by m_19749_, not to the thrower field.
 */
package net.landatro.mce2lib.entities;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BlahajEntity extends ThrowableProjectile implements GeoEntity {

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private LivingEntity thrower;

    /**
     * Constructor without a shooter, so thrower stays null on this path.
     */
    public BlahajEntity(EntityType<? extends BlahajEntity> type, Level level) {
        super(type, level);
    }

    public BlahajEntity(Level level, LivingEntity shooter) {
        super(ModEntityTypes.BLAHAJ.get(), shooter, level);
        this.thrower = shooter;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (!this.m_9236_().f_46443_) {
            Vec3 motion = this.m_20184_();
            // The 0.0001 threshold leaves the previous rotation in place when the projectile is
            // nearly still, where atan2 of tiny components would give an arbitrary heading.
            if (motion.m_82556_() > 0.0001) {
                // atan2 converted to degrees, minus 90: with f_82481_ = 1 and f_82479_ = 0, atan2
                // gives 90 and yaw becomes 0; with f_82481_ = 0 and f_82479_ = 1, yaw becomes -90.
                float yaw = (float) (Math.atan2(motion.f_82481_, motion.f_82479_) * (180.0 / Math.PI)) - 90;
                // The same yaw goes to both m_146922_ and m_5616_, with m_146926_ fixed at 0, so
                // these stay consistent with each other.
                this.m_146922_(yaw);
                this.m_146926_(0);
                this.m_5616_(yaw);
            }
        }

        if (this.m_9236_().f_46443_) {
            spawnTrailParticles();
        }
    }

    private void spawnTrailParticles() {
        int[] colors = new int[]{
                0x5BCEFA,  // light blue
                0xF5A9B8,  // pink
                0xFFFFFF,  // white
                0xF5A9B8,  // pink
                0x5BCEFA,  // light blue
        };

        // Repeats every 3000 ms of wall-clock time, so every trail shares the same colour phase;
        // time runs from 0 to just under 1.
        float time = (System.currentTimeMillis() % 3000L) / 3000.0f;
        // Spreads the cycle over the 4 gaps between 5 colours: at 1875 ms, time is 0.625, progress
        // is 2.5, index is 2 and blend is 0.5, halfway from white to pink. Since progress stays
        // below 4, index is at most 3 and the modulo never wraps.
        float progress = time * (colors.length - 1);
        int index = (int) progress;
        float blend = progress - index;

        int c1 = colors[index];
        int c2 = colors[(index + 1) % colors.length];

        // Linear interpolation per channel: shift and mask out each 8-bit value, move blend of the
        // way toward c2, then scale to 0..1. For example, red halfway from 0xFF to 0xF5 is (255 +
        // (245 - 255) * 0.5) / 255, about 0.98.
        float r = (((c1 >> 16) & 0xFF) + (((c2 >> 16) & 0xFF) - ((c1 >> 16) & 0xFF)) * blend) / 255.0f;
        float g = (((c1 >> 8) & 0xFF) + (((c2 >> 8) & 0xFF) - ((c1 >> 8) & 0xFF)) * blend) / 255.0f;
        float b = ((c1 & 0xFF) + ((c2 & 0xFF) - (c1 & 0xFF)) * blend) / 255.0f;

        DustParticleOptions dust = new DustParticleOptions(new org.joml.Vector3f(r, g, b), 1.0f);
        this.m_9236_().m_7106_(dust, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0, 0, 0);
    }

    @Override
    protected void m_5790_(EntityHitResult hit) {
        // Entity hits are handled only when f_46443_ is false; non-living targets get no damage
        // and no explosion here.
        if (this.m_9236_().f_46443_) return;

        if (hit.m_82443_() instanceof LivingEntity living) {
            Entity owner = this.m_19749_();

            // Always damage the hit target if it's not the owner
            if (owner != living) {
                DamageSource source = this.m_9236_().m_269111_().m_269333_((LivingEntity) owner);
                // Fixed 40 damage. When the hit entity is the owner, damage is skipped but the
                // projectile still explodes below.
                living.m_6469_(source, 40f);
            }

            explodeAndDiscard();
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // Requires m_213877_ to be false as well, so an explodeAndDiscard that already ran during
        // the same impact does not run again here.
        if (!this.m_9236_().f_46443_ && !this.m_213877_()) {
            explodeAndDiscard();
        }
    }

    /**
     * Explosion, particles and sound happen only when f_46443_ is false, but m_146870_ at the end
     * runs on both sides.
     */
    private void explodeAndDiscard() {
        Level level = this.m_9236_();
        if (!level.f_46443_) {
            // Explosion that breaks no blocks
            level.m_254849_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    4.5F, Level.ExplosionInteraction.NONE);

            // Five colours in 0..1, picked by i % 5, so the 60 ring particles repeat the pattern
            // 12 times.
            float[][] trailColors = new float[][]{
                    {0.36f, 0.8f, 0.98f}, // light blue
                    {0.96f, 0.66f, 0.72f}, // pink
                    {1.0f, 1.0f, 1.0f},    // white
                    {0.96f, 0.66f, 0.72f}, // pink
                    {0.36f, 0.8f, 0.98f}   // light blue
            };

            if (level instanceof ServerLevel serverWorld) {
                int trails = 60;
                double radius = 1.2;
                for (int i = 0; i < trails; i++) {
                    // Evenly spaced points on a circle of radius 1.2, with y following sin(2 *
                    // angle), so the ring rises and falls twice per turn. For i = 15, angle is
                    // pi/2, x is about 0, z is 1.2 and y is 0.
                    double angle = 2 * Math.PI * i / trails;
                    double x = Math.cos(angle) * radius;
                    double z = Math.sin(angle) * radius;
                    double y = 0.5 * Math.sin(angle * 2);

                    float[] rgb = trailColors[i % trailColors.length];
                    DustParticleOptions dust = new DustParticleOptions(
                            new org.joml.Vector3f(rgb[0], rgb[1], rgb[2]), 1.0f);

                    // Each point is lifted a further 0.5 above the projectile on top of its wave
                    // offset.
                    serverWorld.m_8767_(dust, this.m_20185_() + x, this.m_20186_() + y + 0.5, this.m_20189_() + z, 1, 0, 0, 0, 0);
                }

                serverWorld.m_8767_(ParticleTypes.f_123813_, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        5, 0.5, 0.5, 0.5, 0.1);
            }

            level.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    SoundEvents.f_11913_, SoundSource.PLAYERS, 4.0f, 1.0f);
        }

        this.m_146870_();
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * One shared animation for all instances; thenLoop repeats the idle clip.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.blahaj.idle");

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A single controller with a 10-tick transition whose handler always asks for IDLE.
        controllers.add(new AnimationController<>(this, "controller", 10, state -> {
            return state.setAndContinue(IDLE);
        }));
    }
}
