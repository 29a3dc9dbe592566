// Stand-in for Fabric API's PreparableModelLoadingPlugin.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.minecraft.class_2960;
import net.minecraft.class_3300;

public interface PreparableModelLoadingPlugin<T> {
    List<Registered> REGISTERED = new ArrayList<>();

    void onInitializeModelLoader(T data, Context pluginContext);

    static <T> void register(DataLoader<T> loader, PreparableModelLoadingPlugin<T> plugin) {
        // Joins the loader's future on the reloading thread, where Fabric API waits for it
        // asynchronously.
        REGISTERED.add((manager, executor, context) -> plugin.onInitializeModelLoader(loader.load(manager, executor).join(), context));
    }

    interface DataLoader<T> {
        CompletableFuture<T> load(class_3300 resourceManager, Executor executor);
    }

    interface Context {
        void addModels(Collection<? extends class_2960> ids);
    }

    interface Registered {
        void run(class_3300 manager, Executor executor, Context context);
    }
}
