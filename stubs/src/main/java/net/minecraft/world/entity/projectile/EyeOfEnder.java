// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity.projectile;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class EyeOfEnder extends Entity {
    private BlockPos target;
    public EyeOfEnder(Level level, double x, double y, double z) {
        super(null, level);
        setPos(x, y, z);
    }
    /**
     * Stored as given, while Minecraft pulls far targets to within 12 blocks.
     */
    public void m_36966_(BlockPos target) { this.target = target; }
    public BlockPos getTarget() { return target; }
}
