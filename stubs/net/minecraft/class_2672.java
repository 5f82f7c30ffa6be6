// Minecraft stand-in: chunk packet, serialized.
package net.minecraft;

import io.netty.buffer.*;
import java.io.*;
import java.util.List;

public class class_2672 {
    private Object[] fields;

    public class_2672() {}

    public class_2672(class_2818 chunk) {
        class_2487 heightmaps = new class_2487();
        chunk.heightmaps.forEach((type, data) -> heightmaps.method_10564(type.method_12605(), data));
        class_2540 sections = new class_2540(Unpooled.buffer());
        for (class_2826 section : chunk.method_12006()) if (!class_2826.method_18090(section)) section.method_12257(sections);
        fields = new Object[] {chunk.method_12004().field_9181, chunk.method_12004().field_9180,
            chunk.field_20655 == null ? null : chunk.field_20655.biomes, heightmaps, ByteBufUtil.getBytes(sections),
            chunk.field_12854.values().stream().map(blockEntity -> blockEntity.method_11007(new class_2487())).toList()};
    }

    public void method_11052(class_2540 out) throws IOException {
        // Java object serialization stands in for Minecraft's field-by-field packet encoding, so
        // the bytes differ from the real wire format.
        try (ObjectOutputStream stream = new ObjectOutputStream(new ByteBufOutputStream(out))) {
            stream.writeObject(fields);
        }
    }

    public void method_11053(class_2540 in) throws Exception {
        fields = (Object[]) new ObjectInputStream(new ByteBufInputStream(in)).readObject();
    }

    public int method_11523() { return (int) fields[0]; }
    public int method_11524() { return (int) fields[1]; }
    public int[] method_22422() { return (int[]) fields[2]; }
    public class_2487 method_16123() { return (class_2487) fields[3]; }
    public class_2540 method_11521() { return new class_2540(Unpooled.wrappedBuffer((byte[]) fields[4])); }
    public List<class_2487> method_11525() { return (List<class_2487>) fields[5]; }
}
