/*
 * Item use that, on the server, finds the nearest structure in a configured tag and sends an ender
 * eye toward it, leaving the held stack in place so the item can be used again. Control passes
 * through mayUse first, which can refuse before any search runs; on the client, or when the search
 * finds nothing, the last return is taken instead.
 */
package net.landatro.mce2lib.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.EyeOfEnder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;

public class ReusableEyeOfEnderItem extends Item {
    /**
     * Tag of structures to search for; set once in the constructor and read on every server-side
     * use.
     */
    private final TagKey<Structure> structureTag;

    public ReusableEyeOfEnderItem(Properties properties, TagKey<Structure> structureTag) {
        super(properties);
        this.structureTag = structureTag;
    }

    /**
     * Gate checked before any search. This class allows every use; a subclass can override it to
     * refuse, which returns the stack at once.
     */
    public boolean mayUse(Level level, Player player, InteractionHand hand) {
        return true;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!mayUse(level, player, hand)) {
            return InteractionResultHolder.m_19098_(stack);
        }

        if (level instanceof ServerLevel serverLevel) {
            // The search starts at the player's block position with radius 100; a null result
            // means no matching structure was found and falls through to the last return.
            BlockPos target = serverLevel.m_215011_(structureTag, player.m_20183_(), 100, false);
            if (target != null) {
                // Send an eye toward the structure; the stack is not used up
                EyeOfEnder eye = new EyeOfEnder(level, player.m_20185_(), player.m_20186_() + player.m_20206_() / 2, player.m_20189_());
                eye.m_36966_(target);
                level.m_7967_(eye);
                return InteractionResultHolder.m_19090_(stack);
            }
        }

        return InteractionResultHolder.m_19096_(stack);
    }
}
