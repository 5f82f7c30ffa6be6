// Minecraft stand-in: client level.
package net.minecraft;

public class class_638 extends class_1937 {
    private final class_631 chunkSource = new class_631(this);

    public class_631 method_2935() { return chunkSource; }
    /**
     * Empty, unlike Minecraft's client level.
     */
    public void method_18113(int x, int sectionY, int z) {}
    public void method_23782(class_1923 pos) {}
}
