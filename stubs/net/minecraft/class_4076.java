// Minecraft stand-in: section position.
package net.minecraft;

public class class_4076 {
    /**
     * X is not masked here, unlike Minecraft's 22-bit mask.
     */
    public static long method_18676(int x, int y, int z) { return (long) x << 42 | ((long) z & 0x3FFFFF) << 20 | y & 0xFFFFF; }
}
