// Stand-in for Ice and Fire
package com.github.alexthe666.iceandfire.world;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;

public class IafWorldData {
    private static final int SEPARATION = 300;
    private static final Map<Level, IafWorldData> DATA = new WeakHashMap<>();
    public final List<Feature> features = new ArrayList<>();
    public static synchronized IafWorldData get(Level level) { return DATA.computeIfAbsent(level, l -> new IafWorldData()); }
    public boolean check(FeatureType type, BlockPos pos, String id) { return features.stream().noneMatch(f -> f.type == type && Math.hypot(f.pos.x() - pos.x(), f.pos.z() - pos.z()) < SEPARATION); }
    public void setGenerated(FeatureType type, BlockPos pos, String id) { features.add(new Feature(type, pos, id)); }
    public record Feature(FeatureType type, BlockPos pos, String id) {
    }
    public enum FeatureType {
        SURFACE, UNDERGROUND, OCEAN
    }
}
