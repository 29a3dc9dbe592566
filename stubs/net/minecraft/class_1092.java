// Stand-in for Minecraft's BakedModelManager.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ForkJoinPool;

import net.fabricmc.fabric.api.client.model.loading.v1.FabricBakedModelManager;
import net.fabricmc.fabric.api.client.model.loading.v1.PreparableModelLoadingPlugin;

public class class_1092 implements FabricBakedModelManager {
    private final class_1087 missing = new class_1087(class_2960.method_60655("minecraft", "builtin/missing"));
    private Map<class_2960, class_1087> models = Map.of();

    public void reload(class_3300 resources) {
        Map<class_2960, class_1087> baked = new LinkedHashMap<>();
        for (PreparableModelLoadingPlugin.Registered plugin : PreparableModelLoadingPlugin.REGISTERED) {
            // Each id a plugin adds gets an empty model with no quads, and no model files are
            // read, unlike Minecraft.
            plugin.run(resources, ForkJoinPool.commonPool(), ids -> ids.forEach(id -> {
                baked.put(id, new class_1087(id));
                System.out.println("baked " + id);
            }));
        }
        models = baked;
    }

    public class_1087 method_4744() { return missing; }
    @Override public class_1087 getModel(class_2960 id) { return models.getOrDefault(id, missing); }
}
