// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public <V extends T> V register(String id, V value) {
        entries.put(class_2960.method_60654(id), value);
        return value;
    }

    /**
     * An unknown id gives null; Minecraft's defaulted registries give their default value instead.
     */
    public T method_10223(class_2960 id) { return entries.get(id); }
    public boolean method_10250(class_2960 id) { return entries.containsKey(id); }

    public class_2960 method_10221(T value) {
        return entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
