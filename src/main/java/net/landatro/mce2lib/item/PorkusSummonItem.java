/*
 * Summons a Porkus entity in the same way as the chicken nugget item. If the item is not cooling
 * down, it creates the entity offset by one block on x and z, configures it from the player, names
 * it in pink, spawns it, plays a sound, may shrink the stack and starts a cooldown. Unlike the
 * nugget item, it passes its properties through unchanged and shows two tooltip lines.
 */
package net.landatro.mce2lib.item;

import java.util.List;

import javax.annotation.Nullable;

import net.landatro.mce2lib.entities.ModEntityTypes;
import net.landatro.mce2lib.entities.PorkusEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class PorkusSummonItem extends Item {
    public final int DESC_COLOR = 0xFF99CC;
    /**
     * Set only after a successful spawn; 1000 ticks is 50 seconds at 20 ticks per second.
     */
    private static final int COOLDOWN_TICKS = 1000;

    public PorkusSummonItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // While cooling down, use ends here without spawning or changing the stack.
        if (player.m_36335_().m_41519_(this)) {
            return InteractionResultHolder.m_19100_(stack);
        }

        // Spawning, consumption and cooldown happen only when this level flag is false.
        if (!level.f_46443_) {
            BlockPos playerPos = player.m_20183_();
            BlockPos spawnPos = playerPos.m_7918_(1, 0, 1); // 1 block offset in X and Z

            PorkusEntity porkus = ModEntityTypes.PORKUS.get().m_20615_(level);
            // A null entity skips everything below, so neither the stack nor the cooldown changes.
            if (porkus != null) {
                // The 0.5 offsets centre the entity in its block, for example block (11, 64, -2)
                // becomes position (11.5, 64, -1.5).
                porkus.m_7678_(
                        spawnPos.m_123341_() + 0.5,
                        spawnPos.m_123342_(),
                        spawnPos.m_123343_() + 0.5,
                        player.m_146908_(),
                        0);

                porkus.m_7105_(true);

                porkus.m_21816_(player.m_20148_());
                porkus.m_20340_(true);
                // This literal equals DESC_COLOR, so the entity's name matches the tooltip colour.
                porkus.m_6593_(Component.m_237115_(porkus.m_6095_().m_20675_())
                        .m_130938_(style -> style.m_178520_(0xFF99CC)));

                level.m_7967_(porkus);
                level.m_5594_(null, spawnPos, SoundEvents.f_12233_, SoundSource.PLAYERS, 1.0F, 1.0F);

                // Consume item in survival mode
                if (!player.m_7500_()) {
                    stack.m_41774_(1);
                }

                // Add cooldown
                player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
            }
        }

        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        // Two lines from .desc_1 and .desc_2 in DESC_COLOR; only the second gets an extra style
        // flag.
        tooltip.add(Component.m_237115_(this.m_5524_() + ".desc_1")
                .m_130938_(style -> style.m_178520_(DESC_COLOR)));
        tooltip.add(Component.m_237115_(this.m_5524_() + ".desc_2")
                .m_130938_(style -> style.m_178520_(DESC_COLOR).m_131155_(true)));
    }
}
