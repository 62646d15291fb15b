/*
 * Wraps the WorldUtil.canGenerate call inside WorldGenDragonRoosts.place, so a dragon roost is
 * generated only when a value read from the level is in MCE2LibConfig.allowedDragonDimensions and
 * the original check also passes.
 */
package net.landatro.mce2lib.mixin.iceandfire;

import com.github.alexthe666.iceandfire.world.gen.WorldGenDragonRoosts;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.landatro.mce2lib.MCE2LibConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(WorldGenDragonRoosts.class)
public class WorldgenDragonRoostsMixin {
    /**
     * remap is false, so the method name and target descriptor are matched as written.
     */
    @WrapOperation(
            method = "place",
            remap = false,
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/github/alexthe666/iceandfire/util/WorldUtil;canGenerate(ILnet/minecraft/world/level/WorldGenLevel;Lnet/minecraft/util/RandomSource;Lnet/minecraft/core/BlockPos;Ljava/lang/String;Z)Z"
            )
    )
    private boolean mce2lib$isAllowedDragonDimension(int configChance, WorldGenLevel level, RandomSource random, BlockPos origin, String id, boolean checkFluid, Operation<Boolean> original) {
        // All arguments, including configChance and random, reach the original unchanged; when the
        // entry is missing, the original is skipped along with anything it would do with random.
        return MCE2LibConfig.allowedDragonDimensions.contains(level.m_6018_().m_46472_().m_135782_()) && original.call(configChance, level, random, origin, id, checkFluid);
    }
}
