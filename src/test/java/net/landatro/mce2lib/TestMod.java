/*
 * Boots the mod once for the whole test run and creates players in its server levels.
 */
package net.landatro.mce2lib;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

public final class TestMod {
    /**
     * The mod is loaded during class initialisation, so the first test class that touches TestMod
     * pays for the load and every later one shares the same server and registries. A failure here
     * surfaces as ExceptionInInitializerError on that first access.
     */
    public static final ModLoader LOADER = boot();

    private static ModLoader boot() {
        try {
            return ModLoader.load(Path.of("target/classes"), Files.createTempDirectory("mce2lib"), true);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Puts the player at (10, 64, 20) with held in the main hand and adds it to the level. Tests
     * that read the level's newest entity rely on this player being added there.
     */
    public static Player player(ResourceKey<Level> dimension, Item held) {
        ServerLevel level = LOADER.server.getLevel(dimension);
        Player player = new Player(level);
        player.setPos(10, 64, 20);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(held));
        level.m_7967_(player);
        return player;
    }
}
