/*
 * Wraps the isFarEnoughFromDangerousGen call inside WorldGenDragonCave.place, so a dragon cave is
 * placed only when a value read from the level is in MCE2LibConfig.allowedDragonDimensions and the
 * original check also passes. Mixin applies the wrap to the target class; this class keeps no
 * state of its own.
 */
package net.landatro.mce2lib.mixin.iceandfire;

import com.github.alexthe666.iceandfire.world.IafWorldData;
import com.github.alexthe666.iceandfire.world.gen.WorldGenDragonCave;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.landatro.mce2lib.MCE2LibConfig;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ServerLevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(WorldGenDragonCave.class)
public class WorldgenDragonCaveMixin {
    /**
     * remap is false, so the method name and target descriptor are matched exactly as written.
     */
    @WrapOperation(
            method = "place",
            remap = false,
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/github/alexthe666/iceandfire/world/IafWorldRegistry;isFarEnoughFromDangerousGen(Lnet/minecraft/world/level/ServerLevelAccessor;Lnet/minecraft/core/BlockPos;Ljava/lang/String;Lcom/github/alexthe666/iceandfire/world/IafWorldData$FeatureType;)Z"
            )
    )
    private boolean mce2lib$isAllowedDragonDimension(ServerLevelAccessor level, BlockPos position, String id, IafWorldData.FeatureType type, Operation<Boolean> original) {
        // The && short-circuits: if the set lacks the entry, false is returned and the original
        // check is never run.
        return MCE2LibConfig.allowedDragonDimensions.contains(level.m_6018_().m_46472_().m_135782_()) && original.call(level, position, id, type);
    }
}
