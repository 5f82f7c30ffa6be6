/*
 * Gives the client chunk cache the bitStorage-aware loader that MixinClientPacketListener calls
 * for each chunk packet. After a range check against field_16246, it either refills the chunk
 * stored at the slot or builds a new one and stores it there. It then passes every section to the
 * light engine from method_12130 and notifies field_16525. A null result means the packet was
 * dropped, and the caller then skips block entity data.
 */
package dev.calletix.worldheightbooster.mixin.bigchunkpacket.bigchunkpacket;

import dev.calletix.worldheightbooster.getterintefaces.bigchunkpacket.BitStorageChunkPacketDataClientChunkCache;
import dev.calletix.worldheightbooster.getterintefaces.bigchunkpacket.BitStorageChunkPacketDataLevelChunk;

import net.minecraft.class_1923;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2818;
import net.minecraft.class_2826;
import net.minecraft.class_3508;
import net.minecraft.class_3568;
import net.minecraft.class_4076;
import net.minecraft.class_4548;
import net.minecraft.class_631;
import net.minecraft.class_638;

import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_631.class)
public abstract class MixinClientChunkCache implements BitStorageChunkPacketDataClientChunkCache {

    @Shadow private volatile class_631.class_3681 field_16246;

    @Shadow @Final private static Logger field_3679;

    @Shadow @Final private class_638 field_16525;

    @Shadow public abstract class_3568 method_12130();

    @Override
    public class_2818 replaceWithBitStoragePacketData(
            int chunkX,
            int chunkZ,
            @Nullable class_4548 chunkBiomeContainer,
            class_2540 friendlyByteBuf,
            class_2487 compoundTag,
            class_3508 bitStorage) {
        // Out-of-range packets are dropped before method_16027 computes a slot index.
        if (!this.field_16246.method_16034(chunkX, chunkZ)) {
            field_3679.warn("Ignoring chunk since it's not in the view range: {}, {}", chunkX, chunkZ);
            return null;
        }
        int index = this.field_16246.method_16027(chunkX, chunkZ);
        class_2818 levelChunk = this.field_16246.field_16251.get(index);
        class_1923 chunkPos = new class_1923(chunkX, chunkZ);
        // When method_20181 rejects the stored chunk for these coordinates, a new chunk must be
        // built, and its constructor needs a biome container.
        if (!class_631.method_20181(levelChunk, chunkX, chunkZ)) {
            // A null container marks a partial packet, which has too little data to create a chunk
            // from nothing.
            if (chunkBiomeContainer == null) {
                field_3679.warn("Ignoring chunk since we don't have complete data: {}, {}", chunkX, chunkZ);
                return null;
            }
            levelChunk = new class_2818(this.field_16525, chunkPos, chunkBiomeContainer);
            ((BitStorageChunkPacketDataLevelChunk) levelChunk).replaceWithBitStoragePacketData(chunkBiomeContainer, friendlyByteBuf, compoundTag, bitStorage);
            this.field_16246.method_16031(index, levelChunk);
        } else {
            ((BitStorageChunkPacketDataLevelChunk) levelChunk).replaceWithBitStoragePacketData(chunkBiomeContainer, friendlyByteBuf, compoundTag, bitStorage);
        }
        // Sections are read after the fill, so lighting sees the packet's sections, including
        // those a full packet reset to field_12852.
        class_2826[] levelChunkSections = levelChunk.method_12006();
        class_3568 levelLightEngine = this.method_12130();
        levelLightEngine.method_15557(chunkPos, true);
        for (int sectionIndex = 0; sectionIndex < levelChunkSections.length; ++sectionIndex) {
            class_2826 levelChunkSection = levelChunkSections[sectionIndex];
            // The section Y comes from method_31604 rather than the raw array index, and
            // class_4076.method_18676 packs it with chunkX and chunkZ for the light engine.
            int sectionY = this.field_16525.method_31604(sectionIndex);
            levelLightEngine.method_15551(class_4076.method_18676(chunkX, sectionY, chunkZ), class_2826.method_18090(levelChunkSection));
        }
        this.field_16525.method_23782(chunkPos);
        return levelChunk;
    }
}
