/*
 * Checks the taller world on the stub game: config loading, section counts, cave heights, carving
 * masks, full and partial chunk packets, and the packets the client must ignore. Each test gets a
 * new client level and listener, but WORLD_HEIGHT is static and shared, so the config test
 * restores it. Counts of 48 follow from the configured height of 768 (768 / 16).
 */
package dev.calletix.worldheightbooster;

import static dev.calletix.worldheightbooster.Example.*;
import static dev.calletix.worldheightbooster.WorldHeightBooster.WORLD_HEIGHT;
import static net.minecraft.class_2818.class_2819.field_12860;
import static net.minecraft.class_2893.class_2894.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class WorldHeightBoosterTest {
    final class_638 level = new class_638();
    final class_634 listener = new class_634(level);
    /**
     * A live view of the light engine's map from section position to empty flag, so entries
     * recorded during a send show up here.
     */
    final Map<Long, Boolean> light = level.method_2935().method_12130().sections;

    @Test
    void startReadsTheConfigElseKeeps512() throws Exception {
        assertEquals(768, WORLD_HEIGHT);
        Files.move(Path.of("config"), Path.of("moved"));
        new WorldHeightBooster().onInitialize();
        Files.move(Path.of("moved"), Path.of("config"));
        assertEquals(512, WORLD_HEIGHT);
        // Runs again with the config back in place so later tests see 768.
        new WorldHeightBooster().onInitialize();
    }

    @Test
    void levelsAndTheirChunksAreTaller() {
        assertEquals(48, level.method_31607());
        assertEquals(0, level.method_31605());
        assertEquals(48, level.method_31597());
        assertEquals(18, level.method_31602(300));
        assertEquals(18, level.method_31604(18));
        assertEquals(48, new class_2818(level, new class_1923(0, 0), null).method_12006().length);
    }

    @Test
    void cavesReachTheWholeHeight() {
        Random random = new Random(1);
        int top = 0;
        for (int i = 0; i < 10000; i++) top = Math.max(top, new class_2925().method_16579(random));
        // With a height of 768 the top must clear 256 yet stay at or below 762.
        assertTrue(top > 256 && top <= WORLD_HEIGHT - 6);
    }

    @Test
    void carvingMasksAreMadeOncePerKind() {
        class_2839 chunk = new class_2839();
        BitSet air = chunk.method_28510(AIR);
        assertEquals(131072, air.size());
        assertSame(air, chunk.method_28510(AIR));
        assertNotSame(air, chunk.method_28510(LIQUID));
    }

    @Test
    void fullChunkReachesTheClient() throws Exception {
        send(serverChunk(), listener);
        class_2818 client = clientChunk(level);
        assertEquals(7, client.method_12006()[18].get(HIGH));
        assertArrayEquals(new long[] {301}, client.heightmaps.get(class_2902.class_2903.WORLD_SURFACE));
        assertEquals("chest", client.method_12201(HIGH, field_12860).data.get("id"));
        // There is one light entry per section, 48 in all; section 18 holds the block at Y 300 and
        // is not empty, while section 19 is empty.
        assertEquals(48, light.size());
        assertFalse(light.get(class_4076.method_18676(0, 18, 0)));
        assertTrue(light.get(class_4076.method_18676(0, 19, 0)));
    }

    @Test
    void partialUpdateChangesOnlyFlaggedSections() throws Exception {
        send(serverChunk(), listener);
        class_2818 client = clientChunk(level);
        class_2586 high = client.method_12201(HIGH, field_12860);
        class_2586 low = client.method_12201(LOW, field_12860);
        // This chunk has only HIGH set, so its packet flags only section 18.
        class_2818 update = new class_2818(level, new class_1923(0, 0), null);
        setBlock(update, HIGH, 9);
        send(update, listener);
        assertEquals(9, client.method_12006()[18].get(HIGH));
        assertEquals(3, client.method_12006()[2].get(LOW));
        assertTrue(high.removed);
        // Section 2 was not flagged, so its block and the very same block entity survive.
        assertSame(low, client.method_12201(LOW, field_12860));
    }

    @Test
    void guardsIgnoreWhatTheClientCannotTake() throws Exception {
        // Chunk x 5 falls outside the client cache's radius of 2, and chunk (1, 0) is not held by
        // the client; neither reaches the light engine.
        send(new class_2818(level, new class_1923(5, 0), new class_4548(null, new int[1])), listener);
        send(new class_2818(level, new class_1923(1, 0), null), listener);
        assertTrue(light.isEmpty());
        class_2818 server = serverChunk();
        // The chest's tag still travels in the packet, but the block at HIGH is now air, so the
        // client must create no entity there.
        setBlock(server, HIGH, 0);
        send(server, listener);
        assertNull(clientChunk(level).method_12201(HIGH, field_12860));
    }
}
