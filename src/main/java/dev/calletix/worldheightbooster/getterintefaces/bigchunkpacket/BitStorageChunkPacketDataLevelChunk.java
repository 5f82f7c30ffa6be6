/*
 * Client-only hook that refills a chunk from a packet buffer, with bitStorage choosing which
 * sections are read and a null biome container marking a partial update.
 */
package dev.calletix.worldheightbooster.getterintefaces.bigchunkpacket;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3508;
import net.minecraft.class_4548;

import org.jetbrains.annotations.Nullable;

public interface BitStorageChunkPacketDataLevelChunk {
    @Environment(EnvType.CLIENT)
    void replaceWithBitStoragePacketData(@Nullable class_4548 chunkBiomeContainer, class_2540 friendlyByteBuf, class_2487 compoundTag, class_3508 bitStorage);
}
