/*
 * Replaces the client chunk packet handler method_11128 so that chunk data goes through the
 * bitStorage-aware loader in MixinClientChunkCache. It builds an optional biome container and
 * hands the packet's buffer, tag and bitStorage to the chunk cache. It then calls method_18113 for
 * each section Y of field_3699, and applies block entity tags only when a chunk came back.
 */
package dev.calletix.worldheightbooster.mixin.bigchunkpacket.bigchunkpacket;

import dev.calletix.worldheightbooster.getterintefaces.bigchunkpacket.BitStorageChunkPacketDataClientChunkCache;
import dev.calletix.worldheightbooster.getterintefaces.bigchunkpacket.BitStorageGetter;

import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2600;
import net.minecraft.class_2672;
import net.minecraft.class_2818;
import net.minecraft.class_310;
import net.minecraft.class_4548;
import net.minecraft.class_5455;
import net.minecraft.class_634;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_634.class)
public abstract class MixinClientPacketListener {

    @Shadow @Final private class_310 field_3690;
    @Shadow private class_5455 field_25063;
    @Shadow private class_638 field_3699;

    @Overwrite
    public void method_11128(class_2672 clientboundLevelChunkPacket) {
        class_2600.method_11074(clientboundLevelChunkPacket, (class_634)(Object)this, this.field_3690);
        int chunkX = clientboundLevelChunkPacket.method_11523();
        int chunkZ = clientboundLevelChunkPacket.method_11524();
        // The container is built only when method_22422 returns data; otherwise null tells the
        // loaders the packet is partial.
        class_4548 chunkBiomeContainer = clientboundLevelChunkPacket.method_22422() == null ? null : new class_4548(this.field_25063.method_30530(class_2378.field_25114), clientboundLevelChunkPacket.method_22422());
        // Both casts throw ClassCastException unless the chunk cache and the packet implement
        // these interfaces.
        class_2818 levelChunk = ((BitStorageChunkPacketDataClientChunkCache) field_3699.method_2935()).replaceWithBitStoragePacketData(chunkX, chunkZ, chunkBiomeContainer, clientboundLevelChunkPacket.method_11521(), clientboundLevelChunkPacket.method_16123(), ((BitStorageGetter) clientboundLevelChunkPacket).getBitStorage());
        // Runs even when the loader returned null, for each section Y from method_31605 up to but
        // excluding method_31597.
        for (int sectionY = this.field_3699.method_31605(); sectionY < this.field_3699.method_31597(); ++sectionY) {
            this.field_3699.method_18113(chunkX, sectionY, chunkZ);
        }
        if (levelChunk != null) {
            for (class_2487 compoundTag : clientboundLevelChunkPacket.method_11525()) {
                // Each tag gives its own int x, y and z, e.g. x=3, y=70, z=-5 addresses block (3,
                // 70, -5); tags with no block entity there are skipped.
                class_2338 blockPos = new class_2338(compoundTag.method_10550("x"), compoundTag.method_10550("y"), compoundTag.method_10550("z"));
                class_2586 blockEntity = levelChunk.method_12201(blockPos, class_2818.class_2819.field_12860);
                if (blockEntity == null) continue;
                blockEntity.method_11014(compoundTag);
            }
        }
    }
}
