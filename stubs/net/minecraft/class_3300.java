// Stand-in for Minecraft's ResourceManager (class_3300): one resource-pack folder laid out as assets/<namespace>/<path>.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class class_3300 {
    private final Path root;

    public class_3300(Path root) { this.root = root; }

    /** Every file under assets/<ns>/<startingPath>, by "<ns>:<path>", that the filter takes. */
    public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate) {
        Map<class_2960, class_3298> found = new TreeMap<>(Comparator.comparing(class_2960::toString));
        try (Stream<Path> namespaces = Files.list(root.resolve("assets"))) {
            for (Path namespace : namespaces.toList()) {
                if (!Files.isDirectory(namespace.resolve(startingPath))) continue;
                List<Path> files;
                try (Stream<Path> walk = Files.walk(namespace.resolve(startingPath))) {
                    files = walk.filter(Files::isRegularFile).toList();
                }
                for (Path file : files) {
                    class_2960 id = class_2960.method_60655(namespace.getFileName().toString(), namespace.relativize(file).toString().replace('\\', '/'));
                    if (allowedPathPredicate.test(id)) found.put(id, () -> Files.newInputStream(file));
                }
            }
        } catch (IOException error) {
            throw new UncheckedIOException(error);
        }
        return found;
    }
}
