// Stand-in for Ice and Fire
package com.github.alexthe666.iceandfire.world.gen;
import com.github.alexthe666.iceandfire.util.*;
import com.github.alexthe666.iceandfire.world.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;

public class WorldGenDragonRoosts {
    private final int chance;
    public WorldGenDragonRoosts(int chance) { this.chance = chance; }
    public boolean place(WorldGenLevel level, RandomSource random, BlockPos origin) {
        if (!WorldUtil.canGenerate(chance, level, random, origin, "dragon_roost", true)) {
            return false;
        }
        IafWorldData.get(level.m_6018_()).setGenerated(IafWorldData.FeatureType.SURFACE, origin, "dragon_roost");
        return true;
    }
}
