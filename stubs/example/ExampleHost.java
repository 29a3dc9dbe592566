// Example host: the game's part for one start of the mod. Arguments: resource-pack folder, mouse x, mouse y.
package example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_310;
import net.minecraft.class_3300;
import net.minecraft.class_332;

public final class ExampleHost {
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        ((ClientModInitializer) create(entrypoints, "client")).onInitializeClient();
        class_310 client = class_310.method_1551();
        client.method_1554().reload(new class_3300(Path.of(args[0])));
        client.method_1507(((ModMenuApi) create(entrypoints, "modmenu")).getModConfigScreenFactory().create(null));
        class_332 frame = new class_332();
        client.field_1755.method_47413(frame, Integer.parseInt(args[1]), Integer.parseInt(args[2]), 0);
        frame.drawn.forEach(System.out::println);
    }

    private static Object create(JsonObject entrypoints, String name) throws Exception {
        // Only the first class listed under each entrypoint key is built; Fabric Loader runs every
        // listed entrypoint.
        return Class.forName(entrypoints.getAsJsonArray(name).get(0).getAsString()).getConstructor().newInstance();
    }
}
