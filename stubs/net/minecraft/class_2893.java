// Minecraft stand-in: generation step.
package net.minecraft;

public class class_2893 {
    public enum class_2894 { AIR, LIQUID }
}
