// Stand-in for Minecraft's Text.
package net.minecraft;

public interface class_2561 {
    String string();

    static class_2561 method_43470(String text) { return () -> text; }

    /**
     * Keeps only the plain string, without styling.
     */
    default class_5481 method_30937() {
        String text = string();
        return () -> text;
    }
}
