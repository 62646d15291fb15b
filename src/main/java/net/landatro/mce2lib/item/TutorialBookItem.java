/*
 * A book item that, when used on the server, sends the player a translated message, and whose
 * tooltip shows one translated description line. Both texts come from the item's description id
 * from m_5524_ with a suffix added, so an item whose id is item.mod.book reads item.mod.book.text
 * and item.mod.book.desc.
 */
package net.landatro.mce2lib.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class TutorialBookItem extends Item {
    public TutorialBookItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Only the server sends the message; the client skips it, and both sides return the result
        // chosen by m_5776_.
        if (!level.f_46443_) {
            player.m_213846_(Component.m_237115_(this.m_5524_() + ".text"));
        }

        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        // Appends to the tooltip list on every call; world may be null and is never read here.
        tooltip.add(Component.m_237115_(this.m_5524_() + ".desc"));
    }
}
