// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity.projectile;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        setPos(shooter.m_20185_(), shooter.getEyeY() - 0.1, shooter.m_20189_());
        setOwner(shooter);
    }
    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 motion = m_20184_();
        // Motion never changes here, with no gravity or drag, unlike Minecraft; each move is split
        // into steps of at most 0.25, so a speed of 1.5 takes 6.
        int steps = (int) Math.ceil(Math.sqrt(motion.m_82556_()) / 0.25);
        double x = m_20185_(), y = m_20186_(), z = m_20189_();
        for (int i = 1; i <= steps; i++) {
            setPos(x + motion.f_82479_ * i / steps, y + motion.f_82480_ * i / steps, z + motion.f_82481_ * i / steps);
            HitResult hit = findHit();
            if (hit != null) {
                m_6532_(hit);
                return;
            }
        }
    }
    private HitResult findHit() {
        for (Entity entity : List.copyOf(m_9236_().entities)) {
            if (entity instanceof LivingEntity && entity != m_19749_() && entity.contains(m_20185_(), m_20186_(), m_20189_(), dimensions.width() / 2)) {
                return new EntityHitResult(entity);
            }
        }
        BlockPos pos = m_20183_();
        return m_9236_().m_8055_(pos).m_60713_(Blocks.AIR) ? null : new BlockHitResult(pos);
    }
}
