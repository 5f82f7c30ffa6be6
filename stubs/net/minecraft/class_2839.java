// Minecraft stand-in: proto chunk.
package net.minecraft;

import java.util.*;

public class class_2839 {
    private final Map<class_2893.class_2894, BitSet> field_12926 = new EnumMap<>(class_2893.class_2894.class);

    public BitSet method_28510(class_2893.class_2894 carving) { return field_12926.computeIfAbsent(carving, c -> new BitSet(65536)); }
}
