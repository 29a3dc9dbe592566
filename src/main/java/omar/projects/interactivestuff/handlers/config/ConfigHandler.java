/*
 * Keeps the mod's settings as one static instance that Gson reads from and writes to a JSON file.
 * load replaces INSTANCE, and save writes it back. Callers change the public fields directly
 * between those two calls.
 */
package omar.projects.interactivestuff.handlers.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import omar.projects.interactivestuff.IS;

/**
 * The mod's settings in config/interactivestuff.json; no file gives the defaults.
 */
public final class ConfigHandler {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * This field is package-visible and not final, so SettingsScreenTest can point it at a
     * temporary directory.
     */
    static Path file = Path.of("config", "interactivestuff.json");
    public static ConfigHandler INSTANCE = new ConfigHandler();

    public boolean resourcePackColorChanging = true;

    public static void load() {
        if (!Files.exists(file)) INSTANCE = new ConfigHandler();
        else try (Reader reader = Files.newBufferedReader(file)) {
            // Gson builds the object through the no-arg constructor, so any field missing from the
            // JSON keeps its default value.
            INSTANCE = GSON.fromJson(reader, ConfigHandler.class);
        } catch (IOException error) {
            // On a read error, INSTANCE keeps whatever value it held before.
            IS.LOGGER.warn("Unable to read {}", file, error);
        }
    }

    public static void save() {
        // The parent folder is created first, so a save still works when config/ does not exist
        // yet.
        try (Writer writer = Files.newBufferedWriter(Files.createDirectories(file.getParent()).resolve(file.getFileName()))) {
            GSON.toJson(INSTANCE, writer);
        } catch (IOException error) {
            IS.LOGGER.warn("Unable to write {}", file, error);
        }
    }
}
