// Minecraft stand-in: chunk biome container.
package net.minecraft;

public class class_4548 {
    public final int[] biomes;

    public class_4548(class_2378 registry, int[] biomes) { this.biomes = biomes; }
}
