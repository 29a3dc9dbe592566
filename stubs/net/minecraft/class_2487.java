// Stand-in for Minecraft's NbtCompound, in insertion order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    @Override public byte method_10711() { return 10; }
    public class_2520 method_10566(String key, class_2520 value) { return entries.put(key, value); }
    public void method_10582(String key, String value) { entries.put(key, class_2519.method_23256(value)); }
    public void method_10556(String key, boolean value) { entries.put(key, new class_2514((byte) (value ? 1 : 0), (byte) 1)); }
    /**
     * Compares the type code exactly; Minecraft also has a code that matches any number tag.
     */
    public boolean method_10573(String key, int type) { return entries.containsKey(key) && entries.get(key).method_10711() == type; }
    public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 compound ? compound : new class_2487(); }
    public String method_10558(String key) { return entries.get(key) instanceof class_2519 string ? string.value() : ""; }
    public boolean method_10577(String key) { return entries.get(key) instanceof class_2514 number && number.value().byteValue() != 0; }
    public void method_10551(String key) { entries.remove(key); }
    public boolean method_33133() { return entries.isEmpty(); }
    @Override public class_2520 method_10707() { return method_10553(); }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        entries.forEach((key, value) -> copy.entries.put(key, value.method_10707()));
        return copy;
    }

    @Override public String toString() {
        return entries.entrySet().stream().map(entry -> (entry.getKey().matches("[A-Za-z0-9._+-]+") ? entry.getKey()
                : class_2519.method_23256(entry.getKey()).toString()) + ":" + entry.getValue()).collect(Collectors.joining(",", "{", "}"));
    }
}
