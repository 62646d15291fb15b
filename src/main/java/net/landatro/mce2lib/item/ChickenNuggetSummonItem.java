/*
 * On use, unless this item is cooling down for the player, creates a chicken nugget entity offset
 * by one block on x and z from the player and configures it with values from the player. It then
 * gives the entity a coloured name, adds it to the level and plays a sound. Finally it may shrink
 * the stack and starts the cooldown. The tooltip shows three coloured translation lines.
 */
package net.landatro.mce2lib.item;

import java.util.List;

import javax.annotation.Nullable;

import net.landatro.mce2lib.entities.ChickenNuggetEntity;
import net.landatro.mce2lib.entities.ModEntityTypes;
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

public class ChickenNuggetSummonItem extends Item {
    public final int DESC_COLOR = 0xD4F3BA;
    /**
     * 1000 ticks is 50 seconds at the standard 20 ticks per second.
     */
    private static final int COOLDOWN_TICKS = 1000;

    public ChickenNuggetSummonItem(Properties properties) {
        super(properties.m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // While the cooldown is active, use stops here with the stack untouched and no entity
        // created.
        if (player.m_36335_().m_41519_(this)) {
            return InteractionResultHolder.m_19100_(stack);
        }

        // Spawning, consumption and cooldown happen only when this level flag is false; otherwise
        // control goes straight to the final return.
        if (!level.f_46443_) {
            BlockPos playerPos = player.m_20183_();
            BlockPos spawnPos = playerPos.m_7918_(1, 0, 1); // 1 block offset in X and Z

            ChickenNuggetEntity nugget = ModEntityTypes.CHICKEN_NUGGET.get().m_20615_(level);
            // If the entity type yields null, nothing spawns, and neither the stack nor the
            // cooldown changes.
            if (nugget != null) {
                // Adding 0.5 centres the entity in its block: a player in block (10, 64, -3) gives
                // spawn block (11, 64, -2) and position (11.5, 64, -1.5).
                nugget.m_7678_(
                        spawnPos.m_123341_() + 0.5,
                        spawnPos.m_123342_(),
                        spawnPos.m_123343_() + 0.5,
                        player.m_146908_(),
                        0);

                nugget.m_7105_(true);

                nugget.m_21816_(player.m_20148_());
                nugget.m_20340_(true);
                nugget.m_6593_(Component.m_237115_(nugget.m_6095_().m_20675_())
                        .m_130938_(style -> style.m_178520_(0xFFFF99)));

                level.m_7967_(nugget);
                level.m_5594_(null, spawnPos, SoundEvents.f_11750_, SoundSource.PLAYERS, 1.0F, 1.0F);

                // Consume item in survival mode
                if (!player.m_7500_()) {
                    stack.m_41774_(1);
                }

                // Add cooldown
                player.m_36335_().m_41524_(this, COOLDOWN_TICKS);
            }
        }

        // The same stack comes back whether or not an entity spawned.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        // Three lines from the keys .desc_1 to .desc_3 share DESC_COLOR; only the third gets an
        // extra style flag.
        tooltip.add(Component.m_237115_(this.m_5524_() + ".desc_1")
                .m_130938_(style -> style.m_178520_(DESC_COLOR)));
        tooltip.add(Component.m_237115_(this.m_5524_() + ".desc_2")
                .m_130938_(style -> style.m_178520_(DESC_COLOR)));
        tooltip.add(Component.m_237115_(this.m_5524_() + ".desc_3")
                .m_130938_(style -> style.m_178520_(DESC_COLOR).m_131155_(true)));
    }
}
