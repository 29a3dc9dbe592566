// Stand-in for Minecraft's Item (class_1792): known by its place in the item registry.
package net.minecraft;

public class class_1792 implements class_1935 {
    @Override public class_1792 method_8389() { return this; }
}
