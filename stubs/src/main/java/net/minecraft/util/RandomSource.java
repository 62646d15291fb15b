// Stand-in for Minecraft 1.20.1
package net.minecraft.util;
import java.util.*;

public interface RandomSource {
    int nextInt(int bound);
    static RandomSource create(long seed) { return new Random(seed)::nextInt; }
}
