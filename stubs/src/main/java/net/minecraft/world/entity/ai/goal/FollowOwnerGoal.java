// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;

public class FollowOwnerGoal extends Goal {
    /**
     * All arguments are ignored, and no following happens.
     */
    public FollowOwnerGoal(TamableAnimal mob, double speed, float startDistance, float stopDistance, boolean canFly) {}
}
