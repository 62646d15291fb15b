/*
 * Checks three behaviours, all in the shared level OVER or the level named nether: dragon cave and
 * roost placement against MCE2LibConfig.allowedDragonDimensions, which animals EffectCharm tames,
 * and how many ticks the quarry smasher needs over different blocks. Each test builds fresh
 * entities or uses far-apart positions, so results do not depend on what an earlier test placed.
 */
package net.landatro.mce2lib;

import static org.junit.jupiter.api.Assertions.*;

import alexthw.ars_elemental.common.glyphs.EffectCharm;
import com.github.alexmodguy.alexscaves.server.block.ACBlockRegistry;
import com.github.alexmodguy.alexscaves.server.entity.item.QuarrySmasherEntity;
import com.github.alexthe666.iceandfire.world.gen.*;
import java.util.List;
import net.landatro.mce2lib.entities.ModEntityTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.EntityHitResult;
import org.junit.jupiter.api.Test;

class MixinsTest {
    /**
     * Reading TestMod.LOADER here boots the shared mod before any test in this class runs.
     */
    static final ServerLevel OVER = TestMod.LOADER.server.getLevel(Level.f_46428_);

    /**
     * Tries both a cave and a roost at (x, 64, 0). The non-short-circuit | runs the roost even
     * when the cave succeeds, so both must refuse for a false. Callers use x values 1000 or more
     * apart, well past the 300-block spacing IafWorldData.check applies to one feature type within
     * one level.
     */
    static boolean dragons(ServerLevel level, int x) {
        BlockPos pos = new BlockPos(x, 64, 0);
        return new WorldGenDragonCave().place(level, pos) | new WorldGenDragonRoosts(1).place(level, RandomSource.create(0), pos);
    }

    @Test
    void dragonsOnlyInAllowedDimensions() {
        ServerLevel nether = TestMod.LOADER.server.getLevel(Level.f_46429_);
        MCE2LibConfig.allowedDragonDimensions = List.of(new ResourceLocation("minecraft:overworld"));
        assertTrue(new WorldGenDragonCave().place(OVER, new BlockPos(0, 30, 0)));
        // With a chance of 1, random.nextInt(1) in WorldUtil.canGenerate is always 0, so the
        // random roll never blocks this roost.
        assertTrue(new WorldGenDragonRoosts(1).place(OVER, RandomSource.create(0), new BlockPos(0, 64, 0)));
        assertFalse(dragons(nether, 1000));
        // An empty list is expected to block generation everywhere, including the level that was
        // allowed a line earlier.
        MCE2LibConfig.allowedDragonDimensions = List.of();
        assertFalse(dragons(OVER, 2000));
        assertFalse(dragons(nether, 3000));
    }

    /**
     * Casts the charm with a fresh Player as the shooter and reports m_21824_ on the animal
     * afterwards.
     */
    static boolean charmed(EffectCharm charm, TamableAnimal animal) {
        charm.onResolveEntity(new EntityHitResult(animal), OVER, new Player(OVER));
        return animal.m_21824_();
    }

    @Test
    void charmSkipsTaggedAndHealthyAnimals() {
        EffectCharm charm = new EffectCharm();
        // Each case spawns a new entity through m_20615_, so a charm that succeeded earlier cannot
        // leave a tamed animal behind.
        assertTrue(charmed(charm, ModEntityTypes.CHICKEN_NUGGET.get().m_20615_(OVER)));
        assertFalse(charmed(charm, ModEntityTypes.PORKUS.get().m_20615_(OVER)));
        // With GENERIC_INT at 14, the same kind of animal that was charmed above is expected to
        // resist.
        charm.GENERIC_INT.set(14);
        assertFalse(charmed(charm, ModEntityTypes.CHICKEN_NUGGET.get().m_20615_(OVER)));
    }

    /**
     * Puts a plain block at (x, 10, 0) with the given block beneath it, then ticks a quarry aimed
     * at that spot until it reads as air and returns the tick count. QuarrySmasherEntity.tick by
     * itself breaks on the 61st call (60 countdown ticks, then the break), whatever lies below.
     */
    static int ticks(int x, Block below) {
        BlockPos pos = new BlockPos(x, 10, 0);
        OVER.setBlock(pos, new Block().defaultBlockState());
        OVER.setBlock(pos.m_7495_(), below.defaultBlockState());
        QuarrySmasherEntity quarry = new QuarrySmasherEntity(OVER, pos);
        int n = 0;
        while (!OVER.m_8055_(pos).m_60713_(Blocks.AIR)) {
            quarry.tick();
            n++;
        }
        return n;
    }

    @Test
    void activatorSpeedsUpQuarry() {
        // Different x values keep the two setups from sharing blocks; a plain Block underneath is
        // the baseline to beat.
        assertTrue(ticks(0, ACBlockRegistry.MAGNETIC_ACTIVATOR.get()) < ticks(5, new Block()));
    }
}
