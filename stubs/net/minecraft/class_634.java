// Minecraft stand-in: client packet listener.
package net.minecraft;

public class class_634 {
    private final class_310 field_3690 = new class_310();
    private class_5455 field_25063 = new class_5455();
    private class_638 field_3699;

    public class_634(class_638 level) { field_3699 = level; }

    /**
     * Empty body, unlike Minecraft's handler.
     */
    public void method_11128(class_2672 packet) {}
}
