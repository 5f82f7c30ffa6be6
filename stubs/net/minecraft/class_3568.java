// Minecraft stand-in: light engine, recording sections.
package net.minecraft;

import java.util.*;

public class class_3568 {
    public final Map<Long, Boolean> sections = new HashMap<>();

    public void method_15557(class_1923 pos, boolean retain) {}
    /**
     * Only records; no light updates.
     */
    public void method_15551(long sectionPos, boolean empty) { sections.put(sectionPos, empty); }
}
