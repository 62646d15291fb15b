// Stand-in for Ice and Fire
package com.github.alexthe666.iceandfire.world.gen;
import com.github.alexthe666.iceandfire.world.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class WorldGenDragonCave {
    public boolean place(WorldGenLevel level, BlockPos origin) {
        if (!IafWorldRegistry.isFarEnoughFromDangerousGen(level, origin, "dragon_cave", IafWorldData.FeatureType.UNDERGROUND)) {
            return false;
        }
        IafWorldData.get(level.m_6018_()).setGenerated(IafWorldData.FeatureType.UNDERGROUND, origin, "dragon_cave");
        return true;
    }
}
