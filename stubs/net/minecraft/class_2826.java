// Minecraft stand-in: chunk section; block 0 is air.
package net.minecraft;

import java.util.Arrays;

public class class_2826 {
    private class_3508 blocks = new class_3508(8, 4096);

    public class_2826(int sectionY) {}

    public int get(class_2338 pos) { return blocks.method_15211(index(pos)); }
    public void set(class_2338 pos, int block) { blocks.method_15210(index(pos), block); }
    private static int index(class_2338 pos) { return (pos.y() & 15) << 8 | (pos.z() & 15) << 4 | pos.x() & 15; }

    public static boolean method_18090(class_2826 section) { return section == null || section.method_12261(); }

    public boolean method_12261() { return Arrays.stream(blocks.method_15212()).allMatch(value -> value == 0); }

    /**
     * Writes only the raw longs, without the block count and palette Minecraft sends.
     */
    public void method_12257(class_2540 buffer) { buffer.method_10789(blocks.method_15212()); }
    public void method_12258(class_2540 buffer) { blocks = new class_3508(8, 4096, buffer.method_10801(null)); }
}
