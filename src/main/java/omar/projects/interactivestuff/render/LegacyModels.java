/*
 * Lets item definition JSON files under "items/" choose which baked model an item uses. During
 * resource reload the registered plugin works off-thread: it collects model ids from
 * non-"minecraft" model files and from every definition tree. The apply step then publishes the
 * parsed definitions and asks the loader to bake those models. At render time resolve walks the
 * published definition for the stack and display mode, falling back to the stock model lookup.
 */
package omar.projects.interactivestuff.render;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.StreamSupport;

import net.fabricmc.fabric.api.client.model.loading.v1.FabricBakedModelManager;
import net.fabricmc.fabric.api.client.model.loading.v1.PreparableModelLoadingPlugin;
import net.minecraft.class_1087;
import net.minecraft.class_1092;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;
import net.minecraft.class_811;
import net.minecraft.class_918;

import omar.projects.interactivestuff.IS;
import omar.projects.interactivestuff.scripts.Utilities.ScriptItemHandler;

public final class LegacyModels {
    /**
     * Replaced as a whole on each reload and never mutated, so a reader sees either the old map or
     * the new one. It is empty until the first reload completes, and until then resolve finds no
     * definitions.
     */
    private static volatile Map<class_2960, JsonObject> definitions = Map.of();
    private LegacyModels() {}

    public static void register() {
        // The first lambda runs on the supplied executor and builds Prepared. The second receives
        // that result, publishes the definitions and registers the collected models for baking.
        PreparableModelLoadingPlugin.register((manager, executor) -> CompletableFuture.supplyAsync(() -> {
            Set<class_2960> models = new LinkedHashSet<>();
            Map<class_2960, JsonObject> defs = new LinkedHashMap<>();
            // Strip the "models/" prefix and ".json" suffix to get the model id
            manager.method_14488("models", id -> id.method_12832().endsWith(".json") && !id.method_12836().equals("minecraft"))
                    .keySet().forEach(id -> models.add(class_2960.method_60655(id.method_12836(), id.method_12832().substring(7, id.method_12832().length() - 5))));
            // Definitions from every namespace are read, vanilla included. Each key drops "items/"
            // (6 characters) and ".json" (5), so items/wand.json in namespace foo becomes
            // foo:wand.
            manager.method_14488("items", id -> id.method_12832().endsWith(".json")).forEach((id, resource) -> {
                try (InputStreamReader reader = new InputStreamReader(resource.method_14482(), StandardCharsets.UTF_8)) {
                    JsonObject definition = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("model");
                    defs.put(class_2960.method_60655(id.method_12836(), id.method_12832().substring(6, id.method_12832().length() - 5)), definition);
                    collect(definition, models);
                } catch (Exception error) {
                    IS.LOGGER.warn("Unable to adapt item definition {} for 1.21.1", id, error);
                }
            });
            // Map.copyOf turns the working map into an immutable snapshot before it is published.
            return new Prepared(models, Map.copyOf(defs));
        }, executor), (prepared, context) -> {
            definitions = prepared.definitions();
            context.addModels(prepared.models());
        });
    }

    /**
     * Carries the prepare stage's result to the apply stage.
     */
    private record Prepared(Set<class_2960> models, Map<class_2960, JsonObject> definitions) {}

    /**
     * Adds every model id a definition tree can reach. A "minecraft:model" node contributes its
     * "model" string. A "minecraft:select" node on display context recurses into its fallback and
     * into each case's model. Null or untyped nodes and any other node type add nothing, so models
     * reachable only through them are not requested for baking.
     */
    private static void collect(JsonObject node, Set<class_2960> result) {
        if (node == null || !node.has("type")) return;
        if (node.get("type").getAsString().equals("minecraft:model")) {
            result.add(class_2960.method_60654(node.get("model").getAsString()));
        } else if (node.get("type").getAsString().equals("minecraft:select") && node.has("property") &&
                node.get("property").getAsString().equals("minecraft:display_context")) {
            if (node.has("fallback")) collect(node.getAsJsonObject("fallback"), result);
            if (node.has("cases")) node.getAsJsonArray("cases").forEach(entry -> collect(entry.getAsJsonObject().getAsJsonObject("model"), result));
        }
    }

    /**
     * Follows one path through the same tree that collect walks. For a display-context select, it
     * returns the first case whose "when" equals mode.method_15434(); "when" may be a single
     * string or an array, so ["a","b"] matches when that call gives "b". With no matching case it
     * falls back to "fallback", or returns null. Any other node type throws.
     */
    private static class_2960 model(JsonObject node, class_811 mode) {
        if (node == null || !node.has("type")) return null;
        String type = node.get("type").getAsString();
        if (type.equals("minecraft:model")) return class_2960.method_60654(node.get("model").getAsString());
        if (type.equals("minecraft:select") && node.get("property").getAsString().equals("minecraft:display_context")) {
            for (JsonElement element : node.getAsJsonArray("cases")) {
                JsonObject entry = element.getAsJsonObject();
                JsonElement when = entry.get("when");
                boolean matched = when.isJsonPrimitive() ? when.getAsString().equals(mode.method_15434()) :
                        StreamSupport.stream(when.getAsJsonArray().spliterator(), false).anyMatch(x -> x.getAsString().equals(mode.method_15434()));
                if (matched) return model(entry.getAsJsonObject("model"), mode);
            }
            return node.has("fallback") ? model(node.getAsJsonObject("fallback"), mode) : null;
        }
        throw new IllegalArgumentException("This item definition requires a legacy 1.21.1 model override: " + type);
    }

    /**
     * The lookup id is the override from ScriptItemHandler when that is non-empty, and the item's
     * registry id otherwise. The order is then: no definition model and no override gives the
     * stock renderer lookup; no definition model and an override naming an existing minecraft item
     * gives the stock lookup on that item; anything else uses a baked model by id. The seed
     * reaches only the stock lookup.
     */
    public static class_1087 resolve(class_1799 stack, class_918 renderer, class_1309 entity, class_811 mode, int seed) {
        String custom = ScriptItemHandler.modelOverride(stack);
        class_2960 itemId = custom.isEmpty() ? class_7923.field_41178.method_10221(stack.method_7909()) : class_2960.method_60654(custom);
        class_2960 modelId = model(definitions.get(itemId), mode);
        if (modelId == null && custom.isEmpty()) return renderer.method_4019(stack, entity.method_37908(), entity, seed);
        if (modelId == null && itemId.method_12836().equals("minecraft") && class_7923.field_41178.method_10250(itemId)) {
            // The caller's stack is reused when it already holds the override's item, which keeps
            // its components. Otherwise a fresh one-item stack is built.
            class_1799 modelStack = stack.method_7909() == class_7923.field_41178.method_10223(itemId) ? stack :
                    new class_1799(class_7923.field_41178.method_10223(itemId));
            return renderer.method_4019(modelStack, entity.method_37908(), entity, seed);
        }
        // For example, an override "foo:wand" with no definition model resolves to foo:item/wand.
        if (modelId == null) modelId = class_2960.method_60655(itemId.method_12836(), "item/" + itemId.method_12832());

        class_1092 manager = class_310.method_1551().method_1554();
        class_1087 baked = ((FabricBakedModelManager) manager).getModel(modelId);
        // Both null and the manager's method_4744 model count as absent, and an absent model
        // throws here.
        if (baked != null && baked != manager.method_4744()) return baked;
        throw new IllegalArgumentException("No baked script model " + modelId);
    }
}
