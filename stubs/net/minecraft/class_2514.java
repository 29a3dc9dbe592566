// Stand-in for Minecraft's number tags.
package net.minecraft;

/**
 * One record stands for every Minecraft number tag class.
 */
public record class_2514(Number value, byte type) implements class_2520 {
    @Override public byte method_10711() { return type; }
    @Override public class_2520 method_10707() { return this; }
    @Override public String toString() { return value + new String[] {"b", "s", "", "L", "f", "d"}[type - 1]; }
}
