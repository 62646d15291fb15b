/*
 * Wraps the isTame() call in EffectCharm's onResolveEntity so that the check also returns true for
 * animals in the NOT_CHARM_TAMABLE entity tag, or whose m_21233_() exceeds GENERIC_INT.
 */
package net.landatro.mce2lib.mixin.arselemental;

import alexthw.ars_elemental.common.glyphs.EffectCharm;

import com.hollingsworth.arsnouveau.api.spell.AbstractEffect;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.landatro.mce2lib.MCE2LibTags;
import net.minecraft.world.entity.TamableAnimal;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(EffectCharm.class)
public abstract class EffectCharmMixin extends AbstractEffect {
    /**
     * Lets this class extend AbstractEffect through its two-argument constructor, which gives the
     * wrapper access to the inherited GENERIC_INT.
     */
    private EffectCharmMixin(String augmentId, String description) {
        super(augmentId, description);
    }

    // Treats tagged or too-healthy animals as already tamed so the charm skips them
    @WrapOperation(
            method = "onResolveEntity",
            remap = false,
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/TamableAnimal;isTame()Z"
            )
    )
    private boolean mce2lib$isTameOrNotCharmTamable(TamableAnimal instance, Operation<Boolean> original) {
        // The original call runs first and the || chain stops at the first true. With GENERIC_INT
        // at 20, a value of 30 returns true, while exactly 20 does not, because the comparison is
        // strict.
        return original.call(instance) ||
                instance.m_6095_().m_204039_(MCE2LibTags.Entities.NOT_CHARM_TAMABLE) ||
                instance.m_21233_() > GENERIC_INT.get();
    }
}
