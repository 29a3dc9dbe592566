// Stand-in for Minecraft's ResourceManager, over one resource-pack folder (assets/<namespace>/<path>).
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class class_3300 {
    private final Path assets;

    public class_3300(Path root) { assets = root.resolve("assets"); }

    public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate) {
        Map<class_2960, class_3298> found = new TreeMap<>(Comparator.comparing(class_2960::toString));
        // Reads one pack folder only, so no pack overrides another.
        try (Stream<Path> files = Files.walk(assets)) {
            files.filter(Files::isRegularFile).map(assets::relativize).filter(path -> path.getNameCount() > 2).forEach(path -> {
                class_2960 id = class_2960.method_60655(path.getName(0).toString(), path.subpath(1, path.getNameCount()).toString().replace('\\', '/'));
                if (id.path().startsWith(startingPath + "/") && allowedPathPredicate.test(id)) found.put(id, () -> Files.newInputStream(assets.resolve(path)));
            });
        } catch (IOException error) {
            // A missing assets folder fails here; Minecraft would just find nothing.
            throw new UncheckedIOException(error);
        }
        return found;
    }
}
