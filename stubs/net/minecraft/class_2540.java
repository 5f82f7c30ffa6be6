// Minecraft stand-in: byte buffer.
package net.minecraft;

import io.netty.buffer.*;

public class class_2540 extends DuplicatedByteBuf {
    public class_2540(ByteBuf buffer) { super(buffer); }

    public class_2540 method_10789(long[] values) {
        // Fixed-width int length, not Minecraft's VarInt.
        writeInt(values.length);
        for (long value : values) writeLong(value);
        return this;
    }

    public long[] method_10801(long[] values) {
        values = new long[readInt()];
        for (int i = 0; i < values.length; i++) values[i] = readLong();
        return values;
    }
}
