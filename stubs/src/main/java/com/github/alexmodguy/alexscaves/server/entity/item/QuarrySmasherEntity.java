// Stand-in for Alex's Caves
package com.github.alexmodguy.alexscaves.server.entity.item;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class QuarrySmasherEntity extends Entity {
    private static final int BREAK_COOLDOWN = 60;
    private final BlockPos quarryPos;
    private int blockBreakCooldown = BREAK_COOLDOWN;
    public QuarrySmasherEntity(Level level, BlockPos quarryPos) {
        super(null, level);
        this.quarryPos = quarryPos;
    }
    public BlockPos getQuarryPos() { return quarryPos; }
    public void tick() {
        if (blockBreakCooldown > 0) {
            blockBreakCooldown--;
        } else {
            m_9236_().setBlock(quarryPos, Blocks.AIR.defaultBlockState());
            blockBreakCooldown = BREAK_COOLDOWN;
        }
    }
}
