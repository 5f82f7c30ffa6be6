// Minecraft stand-in: cave carver.
package net.minecraft;

import java.util.Random;

public class class_2925 {
    public int method_16579(Random random) { return random.nextInt(random.nextInt(120) + 8); }
}
