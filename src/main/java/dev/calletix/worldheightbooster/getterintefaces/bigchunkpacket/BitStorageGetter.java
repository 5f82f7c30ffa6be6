/*
 * Exposes a chunk packet's bitStorage to the client packet handler mixin.
 */
package dev.calletix.worldheightbooster.getterintefaces.bigchunkpacket;

import net.minecraft.class_3508;

public interface BitStorageGetter {
    class_3508 getBitStorage();
}
