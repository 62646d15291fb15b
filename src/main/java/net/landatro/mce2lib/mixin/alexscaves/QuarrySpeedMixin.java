/*
 * Runs at the end of each QuarrySmasherEntity tick and cuts its shadowed blockBreakCooldown when
 * the block state at quarryPos.m_7495_() is the registered MAGNETIC_ACTIVATOR. @Pseudo lets the
 * mixin name its target as a string.
 */
package net.landatro.mce2lib.mixin.alexscaves;

import com.github.alexmodguy.alexscaves.server.block.ACBlockRegistry;
import com.github.alexmodguy.alexscaves.server.entity.item.QuarrySmasherEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Shortens the quarry's block-break cooldown when a Magnetic Activator sits
 * directly beneath the quarry position.
 */
@Pseudo
@Mixin(targets = "com.github.alexmodguy.alexscaves.server.entity.item.QuarrySmasherEntity")
public class QuarrySpeedMixin {

    @Shadow(remap = false)
    private int blockBreakCooldown;

    @Inject(method = "tick", at = @At(value = "TAIL"), remap = false)
    private void speedUpCooldown(CallbackInfo ci) {
        QuarrySmasherEntity self = (QuarrySmasherEntity) (Object) this;
        BlockPos quarryPos = self.getQuarryPos();
        // Without a quarry position there is no block to check, so the cooldown is left unchanged.
        if (quarryPos == null) return;
        Level level = self.m_9236_();
        if (level.m_8055_(quarryPos.m_7495_()).m_60713_(ACBlockRegistry.MAGNETIC_ACTIVATOR.get())) {
            // Takes off 18 each tick the check passes, floored at 0: a cooldown of 25 becomes 7,
            // and one of 10 becomes 0 rather than -8.
            blockBreakCooldown = Math.max(0, blockBreakCooldown - 18);
        }
    }
}
