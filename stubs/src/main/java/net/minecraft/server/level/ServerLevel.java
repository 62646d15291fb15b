// Stand-in for Minecraft 1.20.1
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.*;

public class ServerLevel extends Level implements WorldGenLevel {
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final Map<BlockPos, TagKey<Structure>> structures = new HashMap<>();
    public ServerLevel(ResourceKey<Level> dimension) { super(dimension, false); }
    public ServerLevel m_6018_() { return this; }
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(type);
        // Returns count here; Minecraft's sendParticles returns how many players the particles
        // were sent to.
        return count;
    }
    public BlockPos m_215011_(TagKey<Structure> tag, BlockPos from, int chunkRadius, boolean skipKnown) {
        return structures.entrySet().stream()
                .filter(e -> e.getValue().equals(tag) && Math.max(Math.abs(e.getKey().x() - from.x()), Math.abs(e.getKey().z() - from.z())) <= chunkRadius * 16)
                .map(Map.Entry::getKey)
                .min(Comparator.comparingDouble(pos -> Math.hypot(pos.x() - from.x(), pos.z() - from.z())))
                .orElse(null);
    }
}
