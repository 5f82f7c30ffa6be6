// Minecraft stand-in: registry.
package net.minecraft;

public class class_2378 {
    public static final String field_25114 = "worldgen/biome";
}
