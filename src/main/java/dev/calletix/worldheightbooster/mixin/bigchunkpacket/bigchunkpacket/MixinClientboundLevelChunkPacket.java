/*
 * Adds to the chunk packet a map of which sections are non-empty, one bit per section. The map is
 * built from the chunk in the constructor, appended after the packet's own payload when written,
 * read back after that payload on the receiving side, and handed out through getBitStorage. Both
 * stream hooks sit at TAIL, so writer and reader meet the array at the same position in the bytes.
 */
package dev.calletix.worldheightbooster.mixin.bigchunkpacket.bigchunkpacket;

import dev.calletix.worldheightbooster.getterintefaces.bigchunkpacket.BitStorageGetter;

import net.minecraft.class_2540;
import net.minecraft.class_2672;
import net.minecraft.class_2818;
import net.minecraft.class_2826;
import net.minecraft.class_3508;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2672.class)
public abstract class MixinClientboundLevelChunkPacket implements BitStorageGetter {
    private class_3508 bitStorage;

    // Flags the non-empty sections, which the packet carries, at one bit per section of the chunk.
    @Inject(method = "<init>(Lnet/minecraft/class_2818;)V", at = @At("TAIL"))
    private void flagSections(class_2818 levelChunk, CallbackInfo ci) {
        class_2826[] levelChunkSections = levelChunk.method_12006();
        this.bitStorage = new class_3508(1, levelChunkSections.length);
        for (int sectionIndex = 0; sectionIndex < levelChunkSections.length; ++sectionIndex) {
            // Null or empty sections keep their zero bit.
            if (!class_2826.method_18090(levelChunkSections[sectionIndex])) this.bitStorage.method_15210(sectionIndex, 1);
        }
    }

    @Inject(method = "method_11052", at = @At("TAIL"))
    private void writeBitStorage(class_2540 friendlyByteBuf, CallbackInfo ci) {
        friendlyByteBuf.method_10789(this.bitStorage.method_15212());
    }

    @Inject(method = "method_11053", at = @At("TAIL"))
    private void readBitStorage(class_2540 friendlyByteBuf, CallbackInfo ci) {
        // One bit per section, so each long read back holds 64 sections.
        long[] raw = friendlyByteBuf.method_10801(null);
        // The size rounds up to whole longs: 48 sections sent as one long come back as 64 entries,
        // with bits 48 to 63 zero.
        this.bitStorage = new class_3508(1, raw.length * Long.SIZE, raw);
    }

    @Override
    public class_3508 getBitStorage() {
        return this.bitStorage;
    }
}
