// Minecraft stand-in: level.
package net.minecraft;

public class class_1937 {
    /**
     * Fixed here, unlike Minecraft's dimension-based count.
     */
    public int method_31607() { return 24; }
    public int method_31605() { return -4; }
    public int method_31597() { return method_31605() + method_31607(); }
    public int method_31602(int blockY) { return (blockY >> 4) - method_31605(); }
    public int method_31604(int sectionIndex) { return sectionIndex + method_31605(); }
}
