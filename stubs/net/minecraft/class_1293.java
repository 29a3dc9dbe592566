// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

public class class_1293 {
    private final int amplifier;

    /**
     * Amplifier only; Minecraft's constructors also take the effect.
     */
    public class_1293(int amplifier) { this.amplifier = amplifier; }
    public int method_5578() { return amplifier; }
}
