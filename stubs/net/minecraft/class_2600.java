// Minecraft stand-in: packet thread checks.
package net.minecraft;

public class class_2600 {
    /**
     * Empty here; in Minecraft, off the main thread it queues the packet and throws.
     */
    public static void method_11074(Object packet, Object listener, Object executor) {}
}
