/*
 * Client entry point and Mod Menu hook. On client start it loads the saved settings before
 * registering models, and it gives Mod Menu a factory that builds the settings screen on top of
 * whichever screen opened it.
 */
package omar.projects.interactivestuff;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ClientModInitializer;

import omar.projects.interactivestuff.compat.MinecraftBindings;
import omar.projects.interactivestuff.handlers.config.ConfigHandler;
import omar.projects.interactivestuff.handlers.config.NativeSettingsScreen;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class IS implements ClientModInitializer, ModMenuApi {
    public static final Logger LOGGER = LoggerFactory.getLogger("interactivestuff");

    @Override
    public void onInitializeClient() {
        ConfigHandler.load();
        MinecraftBindings.registerModels();
    }

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Mod Menu passes in the screen it was opened from, and NativeSettingsScreen's constructor
        // takes that screen as the parent.
        return NativeSettingsScreen::new;
    }
}
