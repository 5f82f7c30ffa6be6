// Minecraft stand-in: block entity.
package net.minecraft;

import java.util.Map;

public class class_2586 {
    private final class_2338 pos;
    public boolean removed;
    public class_2487 data = new class_2487();

    public class_2586(class_2338 pos) { this.pos = pos; }

    public class_2338 method_11016() { return pos; }
    public void method_11012() { removed = true; }
    public void method_11014(class_2487 tag) { data = tag; }

    public class_2487 method_11007(class_2487 tag) {
        tag.putAll(data);
        // Coordinates only; Minecraft's save also writes the type id.
        tag.putAll(Map.of("x", pos.x(), "y", pos.y(), "z", pos.z()));
        return tag;
    }
}
