/*
 * Tests how LegacyModels picks a baked model for a stack. A small resource pack is written to a
 * temp directory, the mod is started, and the stub model manager reloads over the pack. The tests
 * check per-display-mode cases from a select definition, the fallback, script item_model
 * overrides, and the errors for ids with no usable model.
 */
package omar.projects.interactivestuff.render;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.*;

import omar.projects.interactivestuff.IS;
import omar.projects.interactivestuff.scripts.Utilities.ScriptItemHandler;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LegacyModelsTest {
    /**
     * Registered once under mymod:wand, so its item definition in the pack applies.
     */
    private static final class_1792 WAND = class_7923.field_41178.register("mymod:wand", new class_1792());
    private final class_918 renderer = new class_918();

    /** Starts the mod and reloads over a pack of path and text pairs. */
    static void startOver(Path pack, String... files) throws Exception {
        // files alternates path and content, so i steps by two and the count must be even.
        for (int i = 0; i < files.length; i += 2) {
            Files.createDirectories(pack.resolve(files[i]).getParent());
            Files.writeString(pack.resolve(files[i]), files[i + 1]);
        }
        // Client init runs first, so the config is loaded and models are registered before the
        // reload.
        new IS().onInitializeClient();
        class_310.method_1551().method_1554().reload(new class_3300(pack));
    }

    @BeforeAll
    static void start(@TempDir Path pack) throws Exception {
        // The wand's definition selects gui, then head or fixed, and otherwise falls back to the
        // wand model. broken.json is invalid JSON and odd.json is a condition with no branches,
        // yet the reload still completes. extra.json is a model with no item definition, and
        // stick.json sits under the minecraft namespace.
        startOver(pack, "assets/mymod/items/wand.json", "{model: {type: 'minecraft:select', property: 'minecraft:display_context', cases: ["
                        + "{when: 'gui', model: {type: 'minecraft:model', model: 'mymod:item/gui'}},"
                        + "{when: ['head', 'fixed'], model: {type: 'minecraft:model', model: 'mymod:item/head'}}],"
                        + "fallback: {type: 'minecraft:model', model: 'mymod:item/wand'}}}",
                "assets/mymod/items/broken.json", "{", "assets/mymod/items/odd.json", "{model: {type: 'minecraft:condition'}}",
                "assets/mymod/models/item/extra.json", "{}", "assets/minecraft/models/item/stick.json", "{}");
    }

    private Object resolve(class_1792 item, String override, class_811 mode) {
        class_1799 stack = new class_1799(item);
        // The override is set as the item_model component, the way a script sets it.
        if (override != null) ScriptItemHandler.apply(stack, "item_model", override);
        return LegacyModels.resolve(stack, renderer, new class_1309(), mode, 0);
    }

    private static Object baked(String id) {
        return class_310.method_1551().method_1554().getModel(class_2960.method_60654(id));
    }

    @Test
    void startReloadAndResolve() {
        assertSame(baked("mymod:item/gui"), resolve(WAND, null, class_811.field_4317));
        // Every unknown id bakes to the same missing model, so comparing against it shows which
        // ids were baked. gui and extra were baked; the minecraft-namespace stick model was not.
        assertNotSame(baked("mymod:missing"), baked("mymod:item/gui"));
        assertNotSame(baked("mymod:missing"), baked("mymod:item/extra"));
        assertSame(baked("mymod:missing"), baked("minecraft:item/stick"));
    }

    @Test
    void choiceRules() {
        // field_4319 matches the list case, head or fixed.
        assertSame(baked("mymod:item/head"), resolve(WAND, null, class_811.field_4319));
        // field_4318 matches no case and gets the fallback.
        assertSame(baked("mymod:item/wand"), resolve(WAND, null, class_811.field_4318));
        // An unregistered item with the mymod:wand override takes the wand's definition.
        assertSame(baked("mymod:item/gui"), resolve(new class_1792(), "mymod:wand", class_811.field_4317));
        // An override with no item definition uses the mymod:item/extra model directly.
        assertSame(baked("mymod:item/extra"), resolve(WAND, "mymod:extra", class_811.field_4317));
        class_1792 stick = class_7923.field_41178.method_10223(class_2960.method_60654("stick"));
        resolve(WAND, "minecraft:stick", class_811.field_4317);
        // A minecraft: override is not resolved here. Instead, the renderer is asked for a stack
        // of that item, which the stub logs in lookups.
        assertSame(stick, renderer.lookups.get(0).method_7909(), "a minecraft override renders as that item");
        // A stick with no override also goes to the renderer, and the stub answers with the
        // missing model.
        assertSame(baked("mymod:missing"), resolve(stick, null, class_811.field_4317), "the renderer's own lookup");
        // An id with neither a definition nor a baked model throws, and the message carries the
        // item/ path.
        assertEquals("No baked script model mymod:item/nothing", assertThrows(IllegalArgumentException.class,
                () -> resolve(WAND, "mymod:nothing", class_811.field_4317)).getMessage());
        // odd's condition definition gives no usable model, so it throws too.
        assertThrows(IllegalArgumentException.class, () -> resolve(WAND, "mymod:odd", class_811.field_4317));
    }
}
