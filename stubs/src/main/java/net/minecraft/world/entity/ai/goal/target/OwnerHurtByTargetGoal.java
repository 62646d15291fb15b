// Stand-in for Minecraft 1.20.1
package net.minecraft.world.entity.ai.goal.target;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.*;

public class OwnerHurtByTargetGoal extends Goal {
    /**
     * Ignores its argument, and the goal does nothing.
     */
    public OwnerHurtByTargetGoal(TamableAnimal mob) {}
}
