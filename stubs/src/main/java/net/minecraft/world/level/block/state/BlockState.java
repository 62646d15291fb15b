// Stand-in for Minecraft 1.20.1
package net.minecraft.world.level.block.state;
import net.minecraft.world.level.block.*;

public record BlockState(Block block) {
    public boolean m_60713_(Block block) { return this.block == block; }
}
