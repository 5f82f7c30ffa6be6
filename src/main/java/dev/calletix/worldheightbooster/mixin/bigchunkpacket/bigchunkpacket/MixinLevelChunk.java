/*
 * Fills a chunk from a packet carrying a bitStorage, where a nonzero entry i means section i is in
 * the buffer. A non-null biome container marks a full packet: every block entity is discarded,
 * unflagged sections are emptied and the biome container is replaced. Heightmaps named in the tag
 * are loaded last.
 */
package dev.calletix.worldheightbooster.mixin.bigchunkpacket.bigchunkpacket;

import dev.calletix.worldheightbooster.getterintefaces.bigchunkpacket.BitStorageChunkPacketDataLevelChunk;

import java.util.Map;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_2818;
import net.minecraft.class_2826;
import net.minecraft.class_2902;
import net.minecraft.class_3508;
import net.minecraft.class_4548;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_2818.class)
public abstract class MixinLevelChunk implements BitStorageChunkPacketDataLevelChunk {
    @Shadow
    @Final
    private Map<class_2338, class_2586> field_12854;

    @Shadow
    @Final
    private class_2826[] field_12840;

    @Shadow
    @Final
    @Nullable
    public static class_2826 field_12852;

    @Shadow
    private class_4548 field_20655;

    @Shadow protected abstract void method_31722(class_2586 blockEntity);

    @Shadow public abstract void method_12037(class_2902.class_2903 heightmapType, long[] data);

    @Override
    public void replaceWithBitStoragePacketData(@Nullable class_4548 chunkBiomeContainer, class_2540 friendlyByteBuf, class_2487 compoundTag, class_3508 bitStorage) {
        boolean fullChunk = chunkBiomeContainer != null;
        if (fullChunk) {
            this.field_12854.values().forEach(this::method_31722);
            this.field_12854.clear();
        } else {
            // Drop block entities in sections that the packet replaces
            this.field_12854.values().removeIf(blockEntity -> {
                // method_31602 maps the block entity's Y to the same section index bitStorage
                // uses, so on a partial packet method_11012 runs only for entities whose section
                // is about to be reread.
                if (bitStorage.method_15211(((class_2818)(Object)this).method_31602(blockEntity.method_11016().method_10264())) != 0) {
                    blockEntity.method_11012();
                    return true;
                }
                return false;
            });
        }
        // The buffer is consumed in ascending section order, one read per flagged section; e.g.
        // flags 1,0,1 read sections 0 then 2, while section 1 keeps its data on a partial packet
        // or becomes field_12852 on a full one.
        for (int sectionIndex = 0; sectionIndex < this.field_12840.length; ++sectionIndex) {
            class_2826 levelChunkSection = this.field_12840[sectionIndex];
            if (bitStorage.method_15211(sectionIndex) == 0) {
                if (fullChunk && levelChunkSection != field_12852) {
                    this.field_12840[sectionIndex] = field_12852;
                }
                continue;
            }
            // The shared field_12852 placeholder is never read into; a new section at
            // method_31604(sectionIndex) replaces it first.
            if (levelChunkSection == field_12852) {
                this.field_12840[sectionIndex] = levelChunkSection = new class_2826(((class_2818)(Object)this).method_31604(sectionIndex));
            }
            levelChunkSection.method_12258(friendlyByteBuf);
        }
        if (chunkBiomeContainer != null) {
            this.field_20655 = chunkBiomeContainer;
        }
        for (class_2902.class_2903 heightmapType : class_2902.class_2903.values()) {
            String name = heightmapType.method_12605();
            // A heightmap absent from the tag or stored with a type other than 12 is left
            // untouched.
            if (!compoundTag.method_10573(name, 12)) continue;
            this.method_12037(heightmapType, compoundTag.method_10565(name));
        }
    }
}
