/*
 * Checks how MCE2LibConfig loads and rechecks the dragon-dimension list. A config file naming one
 * known and one unknown dimension is written to a fresh game directory, the mod is loaded against
 * it, and stderr is captured to read the validation messages. The list is then emptied and a
 * ServerStartedEvent is posted through the same loader's server to check the empty-list message.
 */
package net.landatro.mce2lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class MCE2LibConfigTest {
    /**
     * Points System.err at an in-memory buffer while the action runs and returns what was written.
     * The finally block restores the old stream even when the action throws, so later output is
     * not swallowed.
     */
    private static String logged(ThrowingRunnable run) throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(log, true));
        try {
            run.run();
        } finally {
            System.setErr(err);
        }
        return log.toString();
    }

    @Test
    void serverStartKeepsRegisteredDimensionsAndLogsAnEmptyList() throws Exception {
        Path gameDir = Files.createTempDirectory("mce2lib");
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/mce2lib-common.toml"), "allowedDragonDimensions = [\"minecraft:overworld\", \"mymod:nowhere\"]\n");
        // A one-element array lets the lambda store the loader, since a lambda may only assign
        // through an effectively final local.
        ModLoader[] loader = new ModLoader[1];
        String log = logged(() -> loader[0] = ModLoader.load(Path.of("target/classes"), gameDir, false));
        // Only the registered dimension is expected to survive; the unknown id is logged and
        // dropped.
        assertEquals(List.of(new ResourceLocation("minecraft:overworld")), MCE2LibConfig.allowedDragonDimensions);
        assertTrue(log.contains("Validated Dimension \"minecraft:overworld\" as registered."), log);
        assertTrue(log.contains("Could not validate that Dimension \"mymod:nowhere\" is registered."), log);

        // The field is a plain static, so the test can empty it directly before the event is
        // posted.
        MCE2LibConfig.allowedDragonDimensions = List.of();
        log = logged(() -> MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(loader[0].server)));
        assertTrue(log.contains("No Entries defined in allowedDragonDimensions"), log);
    }

    interface ThrowingRunnable {
        void run() throws Exception;
    }
}
