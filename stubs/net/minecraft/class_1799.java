// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class class_1799 {
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
    public int count = 1;
    public boolean glint;

    public class_1799(class_1935 item) { this.item = item.method_8389(); }
    public class_1792 method_7909() { return item; }
    /**
     * Only the count decides emptiness here; Minecraft also treats an air stack as empty.
     */
    public boolean method_7960() { return count <= 0; }
    public boolean method_7958() { return glint; }
    public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }
    public boolean method_57826(class_9331<?> type) { return components.containsKey(type); }
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }
    public <T> T method_57381(class_9331<? extends T> type) { return (T) components.remove(type); }

    public class_9323 method_57353() {
        return () -> components.entrySet().stream()
                .<class_9336<?>>map(entry -> new class_9336<>((class_9331<Object>) entry.getKey(), entry.getValue())).iterator();
    }
}
