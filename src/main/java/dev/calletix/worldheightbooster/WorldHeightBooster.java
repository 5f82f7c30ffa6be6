/*
 * Loads the world height from config/worldheightbooster.json when the mod starts and publishes it
 * in the static WORLD_HEIGHT. When the file is absent it keeps 512, and any code that reads
 * WORLD_HEIGHT before onInitialize sees that default.
 */
package dev.calletix.worldheightbooster;

import com.google.gson.Gson;
import dev.calletix.worldheightbooster.config.ConfigHolder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;

public class WorldHeightBooster implements ModInitializer {
    // The carving mask's 131072 bits are 16 x 16 x 512.
    private static final int DEFAULT_WORLD_HEIGHT = 512;
    public static int WORLD_HEIGHT = DEFAULT_WORLD_HEIGHT;

    @Override
    public void onInitialize() {
        Path path = Path.of("config", "worldheightbooster.json");
        ConfigHolder config = new ConfigHolder(DEFAULT_WORLD_HEIGHT);
        if (Files.exists(path)) {
            try {
                // A read failure is rethrown unchecked, so startup stops here instead of falling
                // back to 512.
                config = new Gson().fromJson(Files.readString(path), ConfigHolder.class);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        WORLD_HEIGHT = config.getWorldHeight();
    }
}
