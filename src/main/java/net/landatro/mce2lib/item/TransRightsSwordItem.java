/*
 * A sword whose use action, on the server, throws a BlahajEntity along the player's view, plays a
 * sound at the player and puts this item on a cooldown of COOLDOWN_TICKS. A use while that
 * cooldown runs returns at once with the stack, so at most one throw happens per cooldown.
 */
package net.landatro.mce2lib.item;

import net.landatro.mce2lib.entities.BlahajEntity;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class TransRightsSwordItem extends SwordItem {
    /**
     * One second at Minecraft's rate of 20 ticks per second.
     */
    private static final int COOLDOWN_TICKS = 20;

    public TransRightsSwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (player.m_36335_().m_41519_(this)) {
            return InteractionResultHolder.m_19100_(stack);
        }

        // f_46443_ is the level's client flag, so the throw, sound and cooldown happen only on the
        // server, while both sides reach the same return.
        if (!level.f_46443_) {
            // Throw a Blåhaj along the player's look
            BlahajEntity blahaj = new BlahajEntity(level, player);
            // Aimed from the player's xRot and yRot (m_146909_, m_146908_) with no roll, speed 1.5
            // and inaccuracy 1.0.
            blahaj.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(blahaj);
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12473_, SoundSource.PLAYERS, 1.0F, 1.0F);

            // Started only after a server-side throw, so any use within the next 20 ticks takes
            // the early return above.
            player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
        }

        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }
}
