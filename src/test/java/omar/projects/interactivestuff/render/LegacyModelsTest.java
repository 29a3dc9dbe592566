package omar.projects.interactivestuff.render;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1092;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3300;
import net.minecraft.class_7923;
import net.minecraft.class_811;
import net.minecraft.class_918;

import omar.projects.interactivestuff.IS;
import omar.projects.interactivestuff.scripts.Utilities.ScriptItemHandler;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LegacyModelsTest {
    private static final class_1092 MANAGER = class_310.method_1551().method_1554();
    private static final class_1792 WAND = class_7923.field_41178.register("mymod:wand", new class_1792());
    private static String log;
    private final class_918 renderer = new class_918();

    static void write(Path pack, String path, String text) throws IOException {
        Files.createDirectories(pack.resolve(path).getParent());
        Files.writeString(pack.resolve(path), text);
    }

    static String model(String id) {
        return "{\"type\": \"minecraft:model\", \"model\": \"" + id + "\"}";
    }

    @BeforeAll
    static void startAndReload(@TempDir Path pack) throws IOException {
        write(pack, "assets/mymod/items/wand.json", "{\"model\": {\"type\": \"minecraft:select\", \"property\": \"minecraft:display_context\", \"cases\": ["
                + "{\"when\": \"gui\", \"model\": " + model("mymod:item/wand_gui") + "},"
                + "{\"when\": [\"head\", \"fixed\"], \"model\": " + model("mymod:item/wand_head") + "}], \"fallback\": " + model("mymod:item/wand") + "}}");
        write(pack, "assets/mymod/items/broken.json", "{not json");
        write(pack, "assets/mymod/items/odd.json", "{\"model\": {\"type\": \"minecraft:condition\"}}");
        write(pack, "assets/mymod/models/item/extra.json", "{}");
        write(pack, "assets/minecraft/models/item/stick.json", "{}");
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true));
        try {
            new IS().onInitializeClient();
            MANAGER.reload(new class_3300(pack));
        } finally {
            System.setErr(err);
        }
        log = captured.toString();
    }

    private class_1799 stack(class_1792 item, String override) {
        class_1799 stack = new class_1799(item);
        if (override != null) ScriptItemHandler.apply(stack, "item_model", override);
        return stack;
    }

    private Object resolve(class_1799 stack, class_811 mode) {
        return LegacyModels.resolve(stack, renderer, new class_1309(), mode, 0);
    }

    private static Object baked(String id) {
        return MANAGER.getModel(class_2960.method_60654(id));
    }

    @Test
    void startReloadAndResolve() {
        assertSame(baked("mymod:item/wand_gui"), resolve(stack(WAND, null), class_811.field_4317));
        assertNotSame(MANAGER.method_4744(), baked("mymod:item/wand_gui"));
    }

    @Test
    void bakesDefinitionModelsAndOwnModelFilesOnly() {
        for (String id : List.of("mymod:item/wand", "mymod:item/wand_head", "mymod:item/extra")) {
            assertNotSame(MANAGER.method_4744(), baked(id), id);
        }
        assertSame(MANAGER.method_4744(), baked("minecraft:item/stick"));
        assertTrue(log.contains("Unable to adapt item definition mymod:items/broken.json"), log);
    }

    @Test
    void casesMatchOneNameOrAnArrayElseFallback() {
        assertSame(baked("mymod:item/wand_head"), resolve(stack(WAND, null), class_811.field_4316));
        assertSame(baked("mymod:item/wand_head"), resolve(stack(WAND, null), class_811.field_4319));
        assertSame(baked("mymod:item/wand"), resolve(stack(WAND, null), class_811.field_4318));
        assertSame(baked("mymod:item/wand_gui"), resolve(stack(stick(), "mymod:wand"), class_811.field_4317));
    }

    @Test
    void overridesWithoutDefinitionAndPlainStacks() {
        assertSame(baked("mymod:item/extra"), resolve(stack(WAND, "mymod:extra"), class_811.field_4317));
        class_1799 minecraftOverride = stack(WAND, "minecraft:stick");
        resolve(minecraftOverride, class_811.field_4317);
        assertSame(stick(), renderer.lookups.get(0).method_7909(), "a minecraft override renders as that item");
        class_1799 sword = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654("minecraft:diamond_sword")));
        assertSame(MANAGER.method_4744(), resolve(sword, class_811.field_4317));
        assertSame(sword, renderer.lookups.get(1), "no override and no definition goes to the renderer's own lookup");
    }

    @Test
    void errorsAsWritten() {
        assertEquals("No baked script model mymod:item/nothing",
                assertThrows(IllegalArgumentException.class, () -> resolve(stack(WAND, "mymod:nothing"), class_811.field_4317)).getMessage());
        assertTrue(assertThrows(IllegalArgumentException.class, () -> resolve(stack(WAND, "mymod:odd"), class_811.field_4317))
                .getMessage().endsWith("minecraft:condition"));
    }

    private static class_1792 stick() {
        return class_7923.field_41178.method_10223(class_2960.method_60654("minecraft:stick"));
    }
}
