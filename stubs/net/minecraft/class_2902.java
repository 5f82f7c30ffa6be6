// Minecraft stand-in: heightmap.
package net.minecraft;

public class class_2902 {
    public enum class_2903 {
        WORLD_SURFACE;

        public String method_12605() { return name(); }
    }
}
