// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_636 field_1761;
    public class_746 field_1724;
    public class_1937 field_1687;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    public final class_757 field_1773 = new class_757();
    private final class_1092 bakedModelManager = new class_1092();

    public static class_310 method_1551() { return INSTANCE; }
    public class_1092 method_1554() { return bakedModelManager; }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        // Fixed 427 by 240 size, not the scaled window size.
        if (screen != null) screen.method_25423(this, 427, 240);
    }
}
