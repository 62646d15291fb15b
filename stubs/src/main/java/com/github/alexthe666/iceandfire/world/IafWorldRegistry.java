// Stand-in for Ice and Fire
package com.github.alexthe666.iceandfire.world;
import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class IafWorldRegistry {
    public static boolean isFarEnoughFromDangerousGen(ServerLevelAccessor level, BlockPos pos, String id, IafWorldData.FeatureType type) { return IafWorldData.get(level.m_6018_()).check(type, pos, id); }
}
