package omar.projects.interactivestuff.scripts.Utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class ScriptItemHandlerTest {
    private static class_1799 stick() {
        return new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654("minecraft:stick")));
    }

    @Test
    void appliesReadsListsAndRemovesCustomData() {
        class_1799 stack = stick();
        ScriptItemHandler.apply(stack, "minecraft:custom_data", "{a:1,b:\"x\"}");
        assertEquals("{a:1,b:\"x\"}", ScriptItemHandler.getComponent(stack, "custom_data"));
        assertEquals(List.of(Map.of("id", "minecraft:custom_data", "value", "{a:1,b:\"x\"}")), ScriptItemHandler.getComponents(stack));
        assertTrue(ScriptItemHandler.hasComponent(stack, "custom_data"));
        ScriptItemHandler.remove(stack, "custom_data");
        assertFalse(ScriptItemHandler.hasComponent(stack, "minecraft:custom_data"));
        assertEquals(List.of(), ScriptItemHandler.getComponentIds(stack));
    }

    @Test
    void modelOverrideIsKeptInsideCustomData() {
        class_1799 stack = stick();
        ScriptItemHandler.apply(stack, "item_model", "mymod:wand");
        assertEquals("mymod:wand", ScriptItemHandler.modelOverride(stack));
        assertEquals("\"mymod:wand\"", ScriptItemHandler.getComponent(stack, "item_model"));
        assertEquals(List.of("minecraft:item_model"), ScriptItemHandler.getComponentIds(stack));
        assertNull(ScriptItemHandler.getComponent(stack, "custom_data"));
        ScriptItemHandler.remove(stack, "item_model");
        assertFalse(stack.method_57826(class_9334.field_49628), "custom data made only for the override goes with it");

        ScriptItemHandler.apply(stack, "custom_data", "{a:1}");
        ScriptItemHandler.apply(stack, "minecraft:item_model", "mymod:wand");
        ScriptItemHandler.apply(stack, "custom_data", "{c:2b}");
        assertEquals("mymod:wand", ScriptItemHandler.modelOverride(stack), "replacing custom data keeps the override");
        assertEquals(List.of("minecraft:custom_data", "minecraft:item_model"), ScriptItemHandler.getComponentIds(stack));
        ScriptItemHandler.remove(stack, "item_model");
        assertEquals("{c:2b}", ScriptItemHandler.getComponent(stack, "custom_data"), "custom data of its own stays");
        assertFalse(ScriptItemHandler.hasComponent(stack, "item_model"));
    }

    @Test
    void typedComponentGoesThroughItsCodec() {
        class_1799 stack = stick();
        ScriptItemHandler.apply(stack, "max_stack_size", "16");
        assertEquals("16", ScriptItemHandler.getComponent(stack, "minecraft:max_stack_size"));
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> ScriptItemHandler.apply(stack, "max_stack_size", "500"));
        assertTrue(error.getMessage().startsWith("Invalid component"), error.getMessage());
        assertEquals("16", ScriptItemHandler.getComponent(stack, "max_stack_size"));
    }

    @Test
    void errorPaths() {
        class_1799 stack = stick();
        assertSame(stack, ScriptItemHandler.apply(stack, "custom_data", "null"));
        assertEquals(List.of(), ScriptItemHandler.getComponentIds(stack));
        assertTrue(assertThrows(IllegalArgumentException.class, () -> ScriptItemHandler.apply(stack, "custom_data", "{a:"))
                .getMessage().startsWith("Invalid component SNBT"));
        assertTrue(assertThrows(IllegalArgumentException.class, () -> ScriptItemHandler.hasComponent(stack, "mymod:thing"))
                .getMessage().endsWith("unavailable on 1.21.1."));
        assertSame(stack, ScriptItemHandler.apply(stack, "Bad Id", "1"));
        assertNull(ScriptItemHandler.getComponent(stack, "Bad Id"));
        assertFalse(ScriptItemHandler.hasComponent(stack, "Bad Id"));
        assertThrows(IllegalArgumentException.class, () -> ScriptItemHandler.apply(stack, "item_model", "5"));
        assertThrows(IllegalArgumentException.class, () -> ScriptItemHandler.apply(stack, "item_model", "\"Bad Model\""));
        assertFalse(stack.method_57826(class_9334.field_49628), "an invalid model id leaves the stack as it was");
    }
}
