/*
 * Sends one server chunk of the taller world to a client level and prints what arrived. The chunk
 * holds a block at Y 300 with a chest entity, a block at Y 40 and a surface heightmap. It travels
 * as a chunk packet that is written to bytes and then decoded into a fresh packet. The tests reuse
 * its positions and helpers.
 */
package dev.calletix.worldheightbooster;

import static net.minecraft.class_2818.class_2819.field_12860;

import io.netty.buffer.Unpooled;
import net.minecraft.*;

// A server chunk of the taller world goes to a client as a packet over bytes.
public class Example {
    /**
     * Y 300 lies above 256, in section 18 (300 >> 4) when the lowest section is 0, as the tests
     * expect.
     */
    static final class_2338 HIGH = new class_2338(1, 300, 2);
    static final class_2338 LOW = new class_2338(3, 40, 4);

    public static void main(String[] args) throws Exception {
        class_638 level = new class_638();
        send(serverChunk(), new class_634(level));
        class_2818 chunk = clientChunk(level);
        System.out.println("World height " + WorldHeightBooster.WORLD_HEIGHT + ", client chunk sections: " + chunk.method_12006().length);
        System.out.println("Block at Y 300: " + chunk.method_12006()[18].get(HIGH) + ", its block entity: " + chunk.method_12201(HIGH, field_12860).data);
    }

    static class_2818 serverChunk() {
        class_2818 chunk = new class_2818(new class_1937(), new class_1923(0, 0), new class_4548(null, new int[1]));
        setBlock(chunk, HIGH, 7);
        setBlock(chunk, LOW, 3);
        chunk.method_12037(class_2902.class_2903.WORLD_SURFACE, new long[] {301});
        chunk.method_12201(HIGH, field_12860).data.put("id", "chest");
        return chunk;
    }

    static void setBlock(class_2818 chunk, class_2338 pos, int block) {
        class_2826[] sections = chunk.method_12006();
        int index = chunk.method_31602(pos.y());
        // Sections start null, so the first write into one creates it with its section Y.
        if (sections[index] == null) sections[index] = new class_2826(chunk.method_31604(index));
        sections[index].set(pos, block);
    }

    static void send(class_2818 chunk, class_634 listener) throws Exception {
        class_2540 bytes = new class_2540(Unpooled.buffer());
        new class_2672(chunk).method_11052(bytes);
        class_2672 packet = new class_2672();
        packet.method_11053(bytes);
        listener.method_11128(packet);
    }

    static class_2818 clientChunk(class_638 level) {
        // Chunk (0, 0) maps to slot 0 of the client's chunk array.
        return level.method_2935().field_16246.field_16251.get(0);
    }
}
