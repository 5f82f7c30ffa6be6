/*
 * Stores one world height integer set at construction and returns it unchanged.
 */
package dev.calletix.worldheightbooster.config;

public class ConfigHolder {
    private final int worldHeight;

    public ConfigHolder(int worldHeight) {
        this.worldHeight = worldHeight;
    }

    public int getWorldHeight() {
        return worldHeight;
    }
}
