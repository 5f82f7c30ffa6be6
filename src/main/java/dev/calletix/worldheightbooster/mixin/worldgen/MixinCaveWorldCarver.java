/*
 * Overrides method_16579 so its random height scales with WorldHeightBooster.WORLD_HEIGHT.
 */
package dev.calletix.worldheightbooster.mixin.worldgen;

import dev.calletix.worldheightbooster.WorldHeightBooster;

import java.util.Random;

import net.minecraft.class_2925;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(class_2925.class)
public class MixinCaveWorldCarver {
    @Overwrite
    public int method_16579(Random random) {
        // With a height of 256 the inner draw gives a bound of 8..251, so the result falls in
        // 0..250.
        return random.nextInt(random.nextInt(WorldHeightBooster.WORLD_HEIGHT - 12) + 8);
    }
}
