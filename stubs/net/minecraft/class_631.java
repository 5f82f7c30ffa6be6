// Minecraft stand-in: client chunk cache.
package net.minecraft;

import java.util.concurrent.atomic.AtomicReferenceArray;
import org.apache.logging.log4j.*;

public class class_631 {
    private static final Logger field_3679 = LogManager.getLogger();
    /**
     * Fixed radius of 2, a 5 by 5 array; Minecraft sizes it from the view distance.
     */
    public volatile class_3681 field_16246 = new class_3681(2);
    private final class_638 field_16525;
    private final class_3568 lightEngine = new class_3568();

    public class_631(class_638 level) { field_16525 = level; }

    public class_3568 method_12130() { return lightEngine; }

    public static boolean method_20181(class_2818 chunk, int x, int z) { return chunk != null && chunk.method_12004().field_9181 == x && chunk.method_12004().field_9180 == z; }

    public static class class_3681 {
        private final int radius, range;
        public final AtomicReferenceArray<class_2818> field_16251;

        class_3681(int radius) {
            this.radius = radius;
            range = radius * 2 + 1;
            field_16251 = new AtomicReferenceArray<>(range * range);
        }

        public int method_16027(int x, int z) { return Math.floorMod(z, range) * range + Math.floorMod(x, range); }
        public void method_16031(int index, class_2818 chunk) { field_16251.set(index, chunk); }
        public boolean method_16034(int x, int z) { return Math.abs(x) <= radius && Math.abs(z) <= radius; }
    }
}
