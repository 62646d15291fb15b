// Stand-in for Ice and Fire
package com.github.alexthe666.iceandfire.util;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class WorldUtil {
    public static boolean canGenerate(int configChance, WorldGenLevel level, RandomSource random, BlockPos origin, String id, boolean checkFluid) { return random.nextInt(configChance) == 0 && !(checkFluid && level.m_6018_().m_8055_(origin).m_60713_(Blocks.WATER)); }
}
