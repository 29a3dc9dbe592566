// Stand-in for Minecraft's StatusEffectInstance (class_1293): an effect's amplifier, 0 for the first level.
package net.minecraft;

public class class_1293 {
    private final int amplifier;

    public class_1293(int amplifier) { this.amplifier = amplifier; }
    public int method_5578() { return amplifier; }
}
