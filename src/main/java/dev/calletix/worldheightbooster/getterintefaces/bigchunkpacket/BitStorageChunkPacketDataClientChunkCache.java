/*
 * Lets the client chunk cache load a chunk from packet data whose bitStorage flags which sections
 * are present, returning the filled chunk or null when the packet is ignored.
 */
package dev.calletix.worldheightbooster.getterintefaces.bigchunkpacket;

import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2818;
import net.minecraft.class_3508;
import net.minecraft.class_4548;

import org.jetbrains.annotations.Nullable;

public interface BitStorageChunkPacketDataClientChunkCache {
    @Nullable
    class_2818 replaceWithBitStoragePacketData(
            int chunkX,
            int chunkZ,
            @Nullable class_4548 chunkBiomeContainer,
            class_2540 friendlyByteBuf,
            class_2487 compoundTag,
            class_3508 bitStorage);
}
