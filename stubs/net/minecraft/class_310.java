// Minecraft stand-in: the game client.
package net.minecraft;

public class class_310 {
}
