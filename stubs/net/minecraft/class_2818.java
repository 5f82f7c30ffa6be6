// Minecraft stand-in: level chunk.
package net.minecraft;

import java.util.*;
import org.jetbrains.annotations.Nullable;

public class class_2818 {
    @Nullable public static final class_2826 field_12852 = null;
    final Map<class_2338, class_2586> field_12854 = new HashMap<>();
    private final class_2826[] field_12840;
    class_4548 field_20655;
    private final class_1937 level;
    private final class_1923 pos;
    public final Map<class_2902.class_2903, long[]> heightmaps = new HashMap<>();

    public class_2818(class_1937 level, class_1923 pos, @Nullable class_4548 biomes) {
        this.level = level;
        this.pos = pos;
        field_20655 = biomes;
        field_12840 = new class_2826[level.method_31607()];
    }

    public class_1923 method_12004() { return pos; }
    public class_2826[] method_12006() { return field_12840; }
    public int method_31602(int blockY) { return level.method_31602(blockY); }
    public int method_31604(int sectionIndex) { return level.method_31604(sectionIndex); }
    protected void method_31722(class_2586 blockEntity) { blockEntity.method_11012(); }
    public void method_12037(class_2902.class_2903 type, long[] data) { heightmaps.put(type, data); }

    /**
     * Creates an entity for any non-air block; Minecraft creates one only where the block state
     * has a block entity.
     */
    public class_2586 method_12201(class_2338 pos, class_2819 creationType) {
        class_2586 blockEntity = field_12854.get(pos);
        class_2826 section = field_12840[method_31602(pos.y())];
        if (blockEntity == null && !class_2826.method_18090(section) && section.get(pos) != 0) {
            field_12854.put(pos, blockEntity = new class_2586(pos));
        }
        return blockEntity;
    }

    public enum class_2819 { field_12860 }
}
