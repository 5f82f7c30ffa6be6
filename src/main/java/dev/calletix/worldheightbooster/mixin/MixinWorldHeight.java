package dev.calletix.worldheightbooster.mixin;

import dev.calletix.worldheightbooster.WorldHeightBooster;

import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(class_1937.class)
public class MixinWorldHeight {
	/**
	 * Overwrites the section count in Level, deriving it from WorldHeightBooster.WORLD_HEIGHT
	 * (one section per 16 blocks).
	 * **/
	@Overwrite
	public int method_31607() {
		// A height of 256 gives 16 sections. Integer division drops any remainder below 16.
		return WorldHeightBooster.WORLD_HEIGHT / 16;
	}
	/**
	 * Bottom section fixed at 0, so section loops start there.
	 */
	@Overwrite
	public int method_31605() {return 0;}
}
