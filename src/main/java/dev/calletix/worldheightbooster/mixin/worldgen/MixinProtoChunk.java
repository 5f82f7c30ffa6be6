/*
 * Overrides method_28510 so that the per-carving BitSet in field_12926 is created on first
 * request, with room for 131072 bits.
 */
package dev.calletix.worldheightbooster.mixin.worldgen;

import java.util.BitSet;
import java.util.Map;

import net.minecraft.class_2839;
import net.minecraft.class_2893;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_2839.class)
public class MixinProtoChunk {
    @Shadow @Final private Map<class_2893.class_2894, BitSet> field_12926;

    @Overwrite
    public BitSet method_28510(class_2893.class_2894 carving) {
        // computeIfAbsent keeps the first set, so every later call with the same key returns that
        // same instance.
        return this.field_12926.computeIfAbsent(carving, carvingKey -> new BitSet(131072));
    }
}
