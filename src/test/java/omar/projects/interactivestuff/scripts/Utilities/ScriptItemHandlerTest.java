/*
 * Tests ScriptItemHandler's component helpers on a fresh stack. It covers SNBT custom_data,
 * listing, reading and removing components, and the item_model override, which the handler stores
 * inside custom_data. It also covers a typed component checked by its codec, and the results for
 * bad ids, null values and malformed input.
 */
package omar.projects.interactivestuff.scripts.Utilities;

import static omar.projects.interactivestuff.scripts.Utilities.ScriptItemHandler.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class ScriptItemHandlerTest {
    private final class_1799 stack = new class_1799(new class_1792());

    @Test
    void appliesReadsListsAndRemovesCustomData() {
        apply(stack, "minecraft:custom_data", "{a:1,b:\"x\"}");
        // getComponents reports each value as SNBT text under its full id.
        assertEquals(List.of(Map.of("id", "minecraft:custom_data", "value", "{a:1,b:\"x\"}")), getComponents(stack));
        assertTrue(hasComponent(stack, "custom_data"));
        remove(stack, "custom_data");
        // Ids match with or without the minecraft: prefix.
        assertFalse(hasComponent(stack, "minecraft:custom_data"));
    }

    @Test
    void modelOverrideIsKeptInsideCustomData() {
        apply(stack, "item_model", "mymod:wand");
        assertEquals("mymod:wand", modelOverride(stack));
        assertEquals(List.of(Map.of("id", "minecraft:item_model", "value", "\"mymod:wand\"")), getComponents(stack));
        remove(stack, "item_model");
        // The override is reported as minecraft:item_model but lives in custom_data (field_49628).
        // That component goes away with it when nothing else is stored there.
        assertFalse(stack.method_57826(class_9334.field_49628));
        apply(stack, "custom_data", "{}");
        apply(stack, "item_model", "mymod:wand");
        remove(stack, "item_model");
        // Custom data set before the override survives removing the override.
        assertTrue(stack.method_57826(class_9334.field_49628), "custom data of its own stays");
        apply(stack, "item_model", "mymod:wand");
        apply(stack, "custom_data", "{c:2b}");
        // Setting custom_data after the override keeps the override, and both ids are listed.
        assertEquals(List.of("minecraft:custom_data", "minecraft:item_model"), getComponentIds(stack));
    }

    @Test
    void typedComponentGoesThroughItsCodec() {
        apply(stack, "max_stack_size", "16");
        assertEquals("16", getComponent(stack, "minecraft:max_stack_size"));
        // An out-of-range value fails the component's codec with an Invalid component message.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> apply(stack, "max_stack_size", "500")).getMessage().startsWith("Invalid component"));
    }

    @Test
    void errorPaths() {
        assertSame(stack, apply(stack, "custom_data", "null"));
        // "null" for custom_data and a malformed id both return the stack unchanged and add no
        // component.
        assertSame(stack, apply(stack, "Bad Id", "1"));
        assertEquals(List.of(), getComponentIds(stack));
        assertNull(getComponent(stack, "Bad Id"));
        assertFalse(hasComponent(stack, "Bad Id"));
        // Truncated SNBT throws instead of being ignored.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> apply(stack, "custom_data", "{a:")).getMessage().startsWith("Invalid component SNBT"));
        // An unknown namespaced id throws, where a malformed one does not.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> hasComponent(stack, "mymod:thing")).getMessage().endsWith("unavailable on 1.21.1."));
        assertThrows(IllegalArgumentException.class, () -> apply(stack, "item_model", "5"));
        assertThrows(IllegalArgumentException.class, () -> apply(stack, "item_model", "\"Bad Model\""));
        // A non-string value or an invalid model id throws, and leaves no custom data behind.
        assertFalse(stack.method_57826(class_9334.field_49628));
    }
}
