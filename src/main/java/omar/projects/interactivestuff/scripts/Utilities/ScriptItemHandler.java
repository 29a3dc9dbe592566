/*
 * Reads and edits components on a stack from script strings, and emulates an item_model component
 * by storing the model identifier inside the custom data component under MODEL_KEY. Raw values
 * pass through coerce into NBT and are decoded with the component type's codec, while reads encode
 * back through the same codec. Because the model entry shares custom data with user data,
 * custom_data reads hide MODEL_KEY, custom_data writes or removals re-attach a saved model, and an
 * authored flag records whether the remaining custom data belongs to the user.
 */
package omar.projects.interactivestuff.scripts.Utilities;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2519;
import net.minecraft.class_2520;
import net.minecraft.class_2522;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_6903;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9323;
import net.minecraft.class_9331;
import net.minecraft.class_9334;
import net.minecraft.class_9336;

public final class ScriptItemHandler {
    /**
     * Key of the nested compound holding the emulated model; its id string is the override, and
     * its authored flag tells whether custom data existed before the model was written.
     */
    private static final String MODEL_KEY = "InteractiveStuffModel";

    /**
     * Returns an empty string when there is no custom data component; callers treat an empty
     * result as no override.
     */
    public static String modelOverride(class_1799 stack) {
        class_9279 data = stack.method_57824(class_9334.field_49628);
        return data == null ? "" : data.method_57461().method_10562(MODEL_KEY).method_10558("id");
    }

    private static class_2487 customData(class_1799 stack) {
        class_9279 data = stack.method_57824(class_9334.field_49628);
        // Falls back to a new empty compound so callers can edit it and write it back without a
        // null check.
        return data == null ? new class_2487() : data.method_57461();
    }

    private static void writeModel(class_1799 stack, String model) {
        // Throws if the model is not a valid identifier
        class_2960.method_60654(model);
        // Measured before the entry is added, since customDataPresent ignores MODEL_KEY; remove
        // later uses this flag to decide whether dropping the model should delete the whole
        // component.
        boolean authored = customDataPresent(stack);
        class_2487 nested = customData(stack);
        class_2487 entry = new class_2487();
        entry.method_10582("id", model);
        entry.method_10556("authored", authored);
        nested.method_10566(MODEL_KEY, entry);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nested));
    }

    /**
     * Decides whether custom data counts as the user's own, apart from the model entry. Example:
     * {InteractiveStuffModel:{id:"a:b",authored:0b}} gives false, adding foo:1 gives true, and a
     * component with no MODEL_KEY compound, even an empty one, gives true.
     */
    private static boolean customDataPresent(class_1799 stack) {
        if (!stack.method_57826(class_9334.field_49628)) return false;
        class_2487 data = customData(stack);
        // 10 is the compound tag type
        boolean authored = !data.method_10573(MODEL_KEY, 10)
                || data.method_10562(MODEL_KEY).method_10577("authored");
        // The entry is dropped first so that only the other keys decide the emptiness check.
        data.method_10551(MODEL_KEY);
        return authored || !data.method_33133();
    }

    private static boolean isModel(String id) {
        // Matches with or without the namespace, since callers test this before the namespace is
        // added.
        return "item_model".equals(id) || "minecraft:item_model".equals(id);
    }

    private static class_9331<?> componentType(class_2960 id) {
        class_9331<?> type = class_7923.field_49658.method_10223(id);
        // Unknown ids throw instead of yielding a default, so hasComponent, getComponent, remove
        // and apply raise for them.
        if (type == null) {
            throw new IllegalArgumentException("Component " + id + " is unavailable on 1.21.1.");
        }
        return type;
    }

    public static class_1799 apply(class_1799 stack, String componentId, String rawValue) {
        // Missing input, an unparsable id or a raw value of null leaves the stack unchanged and
        // returns it.
        if (stack == null || componentId == null || rawValue == null) return stack;
        // Example: "lore" becomes "minecraft:lore".
        if (!componentId.contains(":")) componentId = "minecraft:" + componentId;

        class_2960 id;
        try {
            id = class_2960.method_60654(componentId);
        } catch (Exception e) {
            return stack;
        }

        class_2520 nbt = coerce(rawValue);
        if (nbt == null) return stack;

        // item_model is never looked up in the registry; its string is stored as the custom data
        // entry.
        if (isModel(componentId)) {
            if (!(nbt instanceof class_2519 stringTag)) {
                throw new IllegalArgumentException("item_model requires a model identifier string.");
            }
            writeModel(stack, stringTag.method_10714());
        } else {
            class_9331<?> type = componentType(id);
            // Read before decoding, because setting custom_data replaces the compound and would
            // drop the model entry. It is written back afterwards, and the new data then counts as
            // authored.
            String model = modelOverride(stack);
            applyDecoded(stack, type, nbt);
            if (type == class_9334.field_49628 && !model.isEmpty()) {
                writeModel(stack, model);
            }
        }

        return stack;
    }

    public static List<Map<String, String>> getComponents(class_1799 stack) {
        List<Map<String, String>> result = new ArrayList<>();
        if (stack == null || stack.method_7960()) return result;
        for (String id : getComponentIds(stack)) {
            // Values come from getComponent, so custom_data excludes the model entry and
            // item_model appears as a string tag's text.
            result.add(Map.of("id", id, "value", getComponent(stack, id)));
        }
        return result;
    }

    public static List<String> getComponentIds(class_1799 stack) {
        List<String> result = new ArrayList<>();
        if (stack == null || stack.method_7960()) return result;

        class_9323 components = stack.method_57353();
        class_2378<class_9331<?>> registry = class_7923.field_49658;
        for (class_9336<?> component : components) {
            class_2960 id = registry.method_10221(component.comp_2443());
            // custom_data is listed only when user data remains beyond the model entry; the
            // emulated item_model is appended last when an override exists.
            if (id != null && (component.comp_2443() != class_9334.field_49628
                    || hasComponent(stack, "minecraft:custom_data"))) {
                result.add(id.toString());
            }
        }
        if (!modelOverride(stack).isEmpty()) result.add("minecraft:item_model");
        return result;
    }

    public static String getComponent(class_1799 stack, String componentId) {
        if (stack == null || stack.method_7960() || componentId == null) return null;
        if (isModel(componentId)) {
            String model = modelOverride(stack);
            // The string tag's text form keeps this in line with how codec-encoded values are
            // returned.
            return model.isEmpty() ? null : class_2519.method_23256(model).toString();
        }
        if ("custom_data".equals(componentId) || "minecraft:custom_data".equals(componentId)) {
            if (!customDataPresent(stack)) return null;
            class_2487 data = customData(stack);
            // The model entry is removed so the caller sees only user data.
            data.method_10551(MODEL_KEY);
            return data.toString();
        }
        if (!componentId.contains(":")) componentId = "minecraft:" + componentId;

        class_2960 id;
        try {
            id = class_2960.method_60654(componentId);
        } catch (Exception e) {
            return null;
        }

        class_9331<?> type = componentType(id);

        Object value = stack.method_57824(type);
        if (value == null) return null;

        return encodeValue(type, value);
    }

    public static boolean hasComponent(class_1799 stack, String componentId) {
        if (stack == null || stack.method_7960() || componentId == null) return false;
        if (isModel(componentId)) return !modelOverride(stack).isEmpty();
        if ("custom_data".equals(componentId) || "minecraft:custom_data".equals(componentId)) {
            return getComponent(stack, componentId) != null;
        }
        if (!componentId.contains(":")) componentId = "minecraft:" + componentId;

        class_2960 id;
        try {
            id = class_2960.method_60654(componentId);
        } catch (Exception e) {
            return false;
        }

        class_9331<?> type = componentType(id);
        return stack.method_57826(type);
    }

    public static void remove(class_1799 stack, String componentId) {
        if (stack == null || stack.method_7960() || componentId == null) return;

        if (isModel(componentId)) {
            // Read before the key is removed. Example: custom data holding only an entry with
            // authored false is deleted outright; with authored true or other keys, the remainder
            // is written back.
            boolean authored = customDataPresent(stack);
            class_2487 data = customData(stack);
            data.method_10551(MODEL_KEY);
            if (data.method_33133() && !authored) {
                stack.method_57381(class_9334.field_49628);
            } else {
                stack.method_57379(class_9334.field_49628, class_9279.method_57456(data));
            }
            return;
        }
        if ("custom_data".equals(componentId) || "minecraft:custom_data".equals(componentId)) {
            String model = modelOverride(stack);
            // The whole component is cleared, then the saved model is re-added; writeModel then
            // finds no component, so the entry is marked not authored.
            stack.method_57381(class_9334.field_49628);
            if (!model.isEmpty()) writeModel(stack, model);
            return;
        }
        if (!componentId.contains(":")) componentId = "minecraft:" + componentId;

        class_2960 id;
        try {
            id = class_2960.method_60654(componentId);
        } catch (Exception e) {
            return;
        }

        class_9331<?> type = componentType(id);
        stack.method_57381(type);
    }

    @SuppressWarnings("unchecked")
    private static <T> String encodeValue(class_9331<T> type, Object value) {
        try {
            Codec<T> codec = type.method_57876();
            DataResult<class_2520> result = codec.encodeStart(componentOps(), (T) value);
            // Falls back to the value's toString when encoding fails or throws, so codec errors do
            // not propagate from reads.
            return result.result().map(class_2520::toString).orElse(value.toString());
        } catch (Exception e) {
            return value.toString();
        }
    }

    private static <T> void applyDecoded(class_1799 stack, class_9331<T> type, class_2520 nbt) {
        Codec<T> codec = type.method_57876();
        DataResult<T> result = codec.parse(componentOps(), nbt);
        // Codec errors become IllegalArgumentException carrying the codec's message; the stack is
        // set only on success.
        T value = result.getOrThrow(error -> new IllegalArgumentException(
                "Invalid component " + type + ": " + error));
        stack.method_57379(type, value);
    }

    private static DynamicOps<class_2520> componentOps() {
        class_310 client = class_310.method_1551();
        // With a client and field_1687 present, the ops carry field_1687.method_30349() so codecs
        // that refer to registry entries can resolve them; otherwise plain class_2509.field_11560
        // is used.
        return client != null && client.field_1687 != null
                ? class_6903.method_46632(class_2509.field_11560, client.field_1687.method_30349())
                : class_2509.field_11560;
    }

    // ---- coercion ----

    private static class_2520 coerce(String rawInput) {
        String input = rawInput.trim();

        // The literal null yields no tag, which apply treats as leaving the stack unchanged.
        if (input.equals("null")) return null;

        // Bare identifiers such as "minecraft:stone" are taken as plain strings
        if (!input.startsWith("{") && !input.startsWith("[") && !input.startsWith("\"") && !input.startsWith("'")
                && input.contains(":")) {
            return class_2519.method_23256(input);
        }

        try {
            // Anything else is parsed as SNBT. For example, 5 gives a numeric tag and {a:1b} a
            // compound, while a syntax error becomes IllegalArgumentException.
            return new class_2522(new StringReader(input)).method_10723();
        } catch (CommandSyntaxException e) {
            throw new IllegalArgumentException("Invalid component SNBT: " + e.getMessage(), e);
        }
    }

    private ScriptItemHandler() {
    }
}
