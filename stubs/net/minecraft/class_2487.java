// Minecraft stand-in: compound tag.
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Object> {
    public int method_10550(String key) { return (int) getOrDefault(key, 0); }
    public void method_10564(String key, long[] value) { put(key, value); }
    public long[] method_10565(String key) { return (long[]) get(key); }
    /**
     * Any type but 12 checks only Integer.
     */
    public boolean method_10573(String key, int type) { return (type == 12 ? long[].class : Integer.class).isInstance(get(key)); }
}
