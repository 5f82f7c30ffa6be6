// Minecraft stand-in: bit storage.
package net.minecraft;

public class class_3508 {
    private final int bits;
    private final long[] data;

    public class_3508(int bits, int size) { this(bits, size, new long[(size + 64 / bits - 1) / (64 / bits)]); }
    /**
     * Accepts any array length; Minecraft's storage throws on a mismatch.
     */
    public class_3508(int bits, int size, long[] data) { this.bits = bits; this.data = data; }

    public int method_15211(int index) { return (int) (data[index * bits / 64] >>> index * bits % 64 & (1L << bits) - 1); }

    public void method_15210(int index, int value) {
        long mask = (1L << bits) - 1 << index * bits % 64;
        data[index * bits / 64] = data[index * bits / 64] & ~mask | (long) value << index * bits % 64 & mask;
    }

    public long[] method_15212() { return data; }
}
