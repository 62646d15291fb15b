// Stand-in for Minecraft 1.20.1
package net.minecraft.world.phys;
import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
    public final BlockPos pos;
    public BlockHitResult(BlockPos pos) { this.pos = pos; }
}
