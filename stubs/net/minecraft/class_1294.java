// Stand-in for Minecraft's StatusEffects (class_1294): the haste effect's key.
package net.minecraft;

public final class class_1294 {
    public static final String field_5917 = "haste";
}
